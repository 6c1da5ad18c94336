package app.campaign.model

/** Where a campaign offer is redeemed: in the online basket or in a store. */
enum class CampaignChannel {
    ONLINE,
    IN_STORE
}
