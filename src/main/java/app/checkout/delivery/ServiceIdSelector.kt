/*
 * Unwraps an OptionalValue as a nullable Int. A value that is not an Int throws
 * ClassCastException.
 */
package app.checkout.delivery

import app.binding.combine.OptionalValue

internal object ServiceIdSelector : (OptionalValue<*>) -> Int? {
    override fun invoke(currentService: OptionalValue<*>): Int? {
        return currentService.value as Int?
    }
}
