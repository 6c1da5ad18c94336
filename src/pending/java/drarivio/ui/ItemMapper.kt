/*
 * Maps an offer DTO to whatever loadOfferDetails returns for its offerId, typed as Any?.
 */
package drarivio.ui

import app.charity2.OfferDataDto

class ItemMapper(
    private val viewModel: OffersOverviewViewModel
) : (OfferDataDto) -> Any? {
    override fun invoke(dto: OfferDataDto): Any? {
        val ox = viewModel.offersOverviewInteractor.loadOfferDetails(dto.offerId)
        return ox
    }

}
