/*
 * True when the stored count is at least the parsed string; non-numeric input throws
 * NumberFormatException.
 */
package app.bindings

internal class FastDeliveryLimitPredicate(private val limit: Int) :
    (String) -> Boolean {
    override fun invoke(expressLimit: String): Boolean {
        return limit >= expressLimit.toInt()
    }
}
