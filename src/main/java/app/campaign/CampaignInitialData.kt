package app.campaign

import app.campaign.model.ReceivedStampsUiModel
import core.result.LoadOutcome

/**
 * Banner data is held as a LoadOutcome, separate from the campaign wrapper.
 */
data class CampaignInitialData(
    val campaignWrapper: CampaignWrapper,
    val bannerData: LoadOutcome<ReceivedStampsUiModel>
)
