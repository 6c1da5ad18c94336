package app.offers.points

import app.charity2.OfferDataDto

/**
 * Maps the offer the action button was pressed on to its activation request.
 */
class OfferInteractorQuery(private val viewModel: PointsOfferViewModel) : (Any?) -> Any? {
    override fun invoke(offer: Any?): Any? = viewModel.offerUseCases.activateOffer(offer as OfferDataDto)
}
