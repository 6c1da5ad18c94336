/*
 * Activates the item's offer by offer id through the interactor and returns that call's result
 * unchanged.
 */
package drarivio.ui

import app.charity2.OfferDataDto

class MapItemFunction(val viewModel: OffersOverviewViewModel) : (OfferDataDto) -> Any? {
    override fun invoke(listItem: OfferDataDto): Any? {
    return viewModel.offersOverviewInteractor.activateOffer(listItem.offerId);
    }
}
