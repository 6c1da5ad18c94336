/*
 * Called with an activated offer, it flags the view model as requested and switches its button
 * state to activated with the offer's expiry.
 */
package freedelivery

import app.charity2.BurnOffer

class ActivationResultHandler(
    private val viewModel: FreeDeliveryOfferDetailsViewModel
) : Function1<BurnOffer, Unit> {

    override fun invoke(activatedOffer: BurnOffer) {
        with(viewModel) {
            activationRequested = true
            updateActivationState(
                isActivated = true,
                activationValidityUtc = activatedOffer.expirationDateUtc,
            )
        }
    }
}
