package campaign.cart

import app.campaign.CampaignInitialData
import app.campaign.CampaignWrapper
import core.result.Result2

/**
 * Packs the campaign information with the result of the digital stamps request
 */
internal class WrapperToStampsMapper(private val wrapper: CampaignWrapper?) :
Function1<Result2<*>, CampaignInitialData> {
    /**
     * Pairs any result, Empty included, with the campaign wrapper, which may be null.
     */
    override fun invoke(it: Result2<*>) = CampaignInitialData(wrapper, it)
}
