/*
 * Consumer of an ActivationResult whose invoke does nothing with the state.
 */
package app.drarivio.activation

import app.drarivio.activation.DealsViewModel.ActivationResult

object IgnoreStateAction : (ActivationResult) -> Unit {

    override fun invoke(state: ActivationResult) {
    }
}
