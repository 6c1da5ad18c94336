/*
 * Identity function on strings that returns its argument unchanged.
 */
package checkout2

object TextLambda : (String) -> String {
    override fun invoke(p1: String): String = p1
}
