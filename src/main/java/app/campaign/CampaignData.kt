/*
 * Pairs campaign wrapper data with a Boolean authorized flag.
 */
package app.campaign

data class CampaignData(
    val campaignWrapper: CampaignWrapper,
    val authorized: Boolean
)
