/*
 * Adapts a cart count to updateCartCount and returns its Single unchanged.
 */
package app.productdetails

import io.reactivex.Single

internal class CartCountMapper(
    private val receiver: CampaignOfferActions,
) : Function1<Int, Single<Int>> {
    override fun invoke(it: Int): Single<Int> = receiver.updateCartCount(it)
}
