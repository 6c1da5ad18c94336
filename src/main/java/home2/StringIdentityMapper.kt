/*
 * Identity function on strings: returns its argument unchanged.
 */
package home2

object StringIdentityMapper : (String) -> String {
    override fun invoke(it: String): String {
        return it
    }
}
