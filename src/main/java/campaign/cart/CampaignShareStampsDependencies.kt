package campaign.cart

import app.cart4.CartSource
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Bundles the cart source and both share-stamps use cases so they can be injected as one
 * dependency.
 */
class CampaignShareStampsDependencies @Inject constructor(
    val userCartHelper: CartSource,
    val campaignShareStampsViaEmailUseCase: CampaignShareStampsViaEmailUseCase,
    val campaignShareStampsViaCardUseCase: CampaignShareStampsViaCardUseCase
) {
    /**
     * Shares amount stamps of the campaign with the holder of the loyalty card number, from the
     * current cart.
     */
    fun shareStamps(campaignId: String, loyaltyCardNumber: String, amount: Int): Completable =
        userCartHelper.observeCart()
            .flatMapCompletable(CartOptInRequestMapper(this, campaignId, loyaltyCardNumber, amount))
}
