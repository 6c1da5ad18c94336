package app.campaign

import app.campaign.model.ReceivedStampsUiModel
import core.result.Result2

/**
 * Banner data is held as a Result2, separate from the campaign wrapper.
 */
data class CampaignInitialData(
    val campaignWrapper: CampaignWrapper,
    val bannerData: Result2<ReceivedStampsUiModel>
)
