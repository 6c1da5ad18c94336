/*
 * Converts a string setting to a Boolean; null or non-String input throws at the cast.
 */
package app.cart.usecases

object NonNullStringMapper : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        // toBoolean yields true only for "true", ignoring case.
        return (value as String).toBoolean()
    }
}
