package campaign.cart

import be.dralera.core.model.dto.cart.UserCart
import app.campaign.model.CampaignDto
import campaign2.TransferredStampsParams

/**
 * Maps the fetched cart into transferred stamps params and marks the transferred stamps notification as read
 */
class CampaignStampsTransferQueryMapper(
    private val useCase: CartCampaignUseCases,
    private val transferInfo: CampaignDto
) : Function1<UserCart, Any> {
    /**
     * Marks the notification read using the campaign id and opt-in state fixed at construction,
     * together with the freshly fetched cart.
     */
    override fun invoke(cart: UserCart) =
        useCase.markTransferredStampsNotificationReadUseCase.execute(
            TransferredStampsParams(transferInfo.id, transferInfo.optedIn, cart))
}
