/*
 * Accepts any optional value, or null, and ignores it; serves as the refresh success callback.
 */
package app.loyalty.request

import app.binding.combine.OptionalValue

internal object NoOpResultHandler : (OptionalValue<*>?) -> Unit {
    override fun invoke(value: OptionalValue<*>?) {
    }
}
