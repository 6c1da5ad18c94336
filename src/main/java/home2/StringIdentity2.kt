/*
 * Identity function for strings that returns its argument unchanged.
 */
package home2

object StringIdentity2 : Function1<String, String> {
    override fun invoke(it: String): String = it
}
