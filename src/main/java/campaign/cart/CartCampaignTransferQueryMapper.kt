package campaign.cart

import be.dralera.core.model.dto.cart.UserCart
import campaign2.CampaignQuery

/**
 * Maps fetched cart into query for opting-out of particular campaign
 */
class CartCampaignTransferQueryMapper(
    private val useCase: CartCampaignUseCases,
    private val campaignId: String
) : Function1<UserCart, Any> {
    /**
     * Opts out of the campaign fixed at construction, using the freshly fetched cart.
     */
    override fun invoke(cart: UserCart) = useCase
        .optOutFromCampaignUseCase
        .execute(CampaignQuery(campaignId, cart))
}
