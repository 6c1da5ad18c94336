package campaign.cart

import app.campaign.CampaignInitialData
import app.campaign.CampaignWrapper
import app.campaign.model.ReceivedStampsUiModel
import core.result.LoadOutcome

/**
 * Packs the campaign information with the result of the digital stamps request
 */
internal class WrapperToStampsMapper(private val wrapper: CampaignWrapper) :
Function1<LoadOutcome<ReceivedStampsUiModel>, CampaignInitialData> {
    /**
     * Pairs any result, Empty included, with the campaign wrapper.
     */
    override fun invoke(it: LoadOutcome<ReceivedStampsUiModel>) = CampaignInitialData(wrapper, it)
}
