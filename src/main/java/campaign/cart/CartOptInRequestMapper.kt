/*
 * Shares stamps for a given cart through the via-card use case, with the campaign, offer and
 * quantity fixed at construction.
 */
package campaign.cart

import be.dralera.core.model.dto.cart.UserCart
import campaign2.ShareStampsParams

import io.reactivex.Completable

class CartOptInRequestMapper(
    private val useCases: CampaignShareStampsDependencies,
    private val campaignId: String,
    private val offerId: String,
    private val quantity: Int
) : (UserCart) -> Completable {

    /**
     * The params are positional: campaign id, cart, offer id, quantity.
     */
    override operator fun invoke(userCart: UserCart): Completable = useCases.campaignShareStampsViaCardUseCase.execute(
        ShareStampsParams(
            campaignId,
            userCart,
            offerId,
            quantity
        )
    )
}
