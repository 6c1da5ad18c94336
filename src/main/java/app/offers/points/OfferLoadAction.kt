package app.offers.points

import app.charity2.OfferDataDto

/**
 * The confirmed action of the deactivation dialog shown for an offer that is already active.
 */
class OfferLoadAction(
    private val viewModel: PointsOfferViewModel,
    private val offer: OfferDataDto
) : () -> Unit {
    override fun invoke() = viewModel.deactivateOffer(offer)
}
