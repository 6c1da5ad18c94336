package campaign.cart

import app.cart4.CartSource
import javax.inject.Inject

/**
 * Bundles the cart source and both share-stamps use cases so they can be injected as one
 * dependency.
 */
class CampaignShareStampsDependencies @Inject constructor(
    val userCartHelper: CartSource,
    val campaignShareStampsViaEmailUseCase: CampaignShareStampsViaEmailUseCase,
    val campaignShareStampsViaCardUseCase: CampaignShareStampsViaCardUseCase
)
