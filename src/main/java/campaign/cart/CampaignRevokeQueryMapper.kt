package campaign.cart

import be.dralera.core.model.dto.cart.UserCart
import campaign2.CampaignQuery

/**
 * Maps fetched cart into the campaign request, followed by the transferred stamps check.
 */
class CampaignRevokeQueryMapper(
    private val useCase: CartCampaignUseCases,
    private val campaignId: String
) : Function1<UserCart, Any> {
    /**
     * The transfer check runs only after the campaign loads, and it reuses the same cart.
     */
    override fun invoke(cart: UserCart) = useCase
        .getCampaignUseCase
        .execute(CampaignQuery(campaignId, cart))
        .flatMap(CampaignStampsTransferMapper(useCase, cart))
}
