/*
 * Maps an OptionalValue to its held value cast to ActivationResult; a null or non-ActivationResult
 * value throws at the cast.
 */
package app.drarivio.activation

import app.binding.combine.OptionalValue
import app.drarivio.activation.DealsViewModel.ActivationResult

object ResultToStateMapper : (OptionalValue<*>) -> ActivationResult {

    override fun invoke(optional: OptionalValue<*>) = optional.value as ActivationResult
}
