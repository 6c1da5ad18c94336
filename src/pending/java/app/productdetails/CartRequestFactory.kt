package app.productdetails

import be.dralera.core.model.dto.cart.UserCart
import campaign2.CampaignQuery
import io.reactivex.Observable

internal class CartRequestFactory(
    private val useCases: ProductDetailsActionHandler,
    private val productCode: String
) : (UserCart) -> Observable<CampaignAndOffers> {
    /**
     * Requests the campaigns and offers for the fixed product code within the given cart.
     */
    override fun invoke(cart: UserCart) =
        useCases.getCampaignUseCase.execute(query = CampaignQuery(productCode, cart))

}
