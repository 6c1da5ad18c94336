/*
 * Pairs a campaign's initial data, including its banner outcome, with an authorized flag.
 */
package app.campaign

data class CampaignDetailsInitialData(
    val authorized: Boolean,
    val initialData: CampaignInitialData
)
