/*
 * Identity function on strings: returns its argument unchanged.
 */
package home2

object StringEchoMapper : (String) -> String {
    override fun invoke(p1: String): String {
        return p1
    }
}
