package campaign.cart

import be.dralera.core.model.dto.cart.UserCart
import campaign2.CampaignQuery

/**
 * Maps fetched cart into query for campaign use case
 */
class CartCampaignQueryMapper(
    private val useCase: CartCampaignUseCases,
    private val campaignId: String,
) : Function1<UserCart, Any > {
    /**
     * Returns whatever the campaign use case returns for this cart. The campaign id is fixed when
     * the mapper is built.
     */
    override fun invoke(cart: UserCart) =
        useCase.getCampaignUseCase.execute(CampaignQuery(campaignId, cart))
}
