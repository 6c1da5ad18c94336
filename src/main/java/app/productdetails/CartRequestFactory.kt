/*
 * For a given cart, runs getCampaignUseCase with a CampaignQuery of the fixed product code and
 * that cart, and exposes the result as an Observable of CampaignWrapper.
 */
package app.productdetails

import be.dralera.core.model.dto.cart.UserCart
import app.campaign.CampaignWrapper
import campaign2.CampaignQuery
import io.reactivex.Observable

internal class CartRequestFactory(
    private val useCases: CampaignOfferActions,
    private val productCode: String
) : (UserCart) -> Observable<CampaignWrapper> {
    override fun invoke(cart: UserCart) =
        useCases.getCampaignUseCase.execute(CampaignQuery(productCode, cart)).toObservable()

}
