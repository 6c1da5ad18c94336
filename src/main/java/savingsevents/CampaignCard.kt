package savingsevents

/**
 * The campaign as digital savings analytics reports it: id, name, status, the user's sticker count
 * and opt-in state.
 */
data class CampaignCard(
    val campaignId: String,
    val campaignName: String,
    val campaignStatus: String,
    val nbStickers: Int,
    val stickersOptedIn: Boolean
)
