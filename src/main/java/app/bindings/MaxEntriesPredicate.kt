/*
 * True when the stored cart count is at least the parsed string; non-numeric input throws.
 */
package app.bindings

internal class MaxEntriesPredicate(private val cartCount: Int) :
    (String) -> Boolean {
    override fun invoke(expressLimit: String): Boolean {
        return cartCount >= expressLimit.toInt()
    }
}
