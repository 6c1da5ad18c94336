package campaign.cart

import be.dralera.core.model.dto.cart.UserCart
import app.campaign.CampaignInitialData
import app.campaign.CampaignWrapper
import campaign2.TransferredStampsParams
import core.result.Empty
import core.result.LoadOutcome
import app.campaign.model.ReceivedStampsUiModel
import io.reactivex.Single

/**
 * If stamps transfer is enabled for the campaign and the cart belongs to the current customer, requests the
 * transferred stamps info; otherwise uses an empty result. The result is packed together with the campaign.
 */
class CampaignStampsTransferMapper(
    private val useCase: CartCampaignUseCases,
    private val cart: UserCart
) :
Function1<CampaignWrapper, Single<CampaignInitialData>> {
    override fun invoke(wrapper: CampaignWrapper) = wrapper.campaign.run {
        // The transferred stamps request runs only when transfer is enabled and the cart's
        // customerId is "current". Otherwise Empty keeps the chain a Single.
        if (stampsTransferEnabled && cart.customerId == "current")
            useCase.getTransferredStampsUseCase.execute(TransferredStampsParams(id, optedIn, cart)) else Single.just<LoadOutcome<ReceivedStampsUiModel>>(Empty)
        }.map(WrapperToStampsMapper(wrapper))
}
