/*
 * Parses a decimal string to an Int. Non-numeric input throws NumberFormatException.
 */
package app.checkout.delivery

internal object StringToIntParser : (String) -> Int {
    override fun invoke(it: String): Int {
        val s = it
        return Integer.parseInt(s)
    }
}
