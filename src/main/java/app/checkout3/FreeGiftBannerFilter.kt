/*
 * Decides, for each cart-details and flag pair, whether the free gift banner built by the use
 * case's mapper is emitted.
 */
package app.checkout3

import listitem.ListItem2 as ListItem

import app.soltatro.DraneLioBannerMapper
import app.cart.gift.CartProduct
import cart.CartDetails
import io.reactivex.Observable

/** Emits the free gift banner only when the free gift is available */
class FreeGiftBannerFilter(
    val useCase: FreeGiftBannerUseCase,
    val input: CartProduct?
) : (Pair<CartDetails, Boolean?>) -> Observable<ListItem> {

    override fun invoke(pair: Pair<CartDetails, Boolean?>): Observable<ListItem> {
        val (details, enabled) = pair
        // All four must hold: customer delivery subscriber, address not "CLICK_AND_COLLECT", gift
        // available, flag set; the flag is read last and only if the first three pass.
        return if (details.isCustomerDeliverySubscriber && details.addressUid != "CLICK_AND_COLLECT" && details.isFreeGiftAvailable && enabled!!)
            Observable.just(useCase.freeGiftBannerMapper.map(DraneLioBannerMapper.Params(details, input)))
        else
            Observable.empty()
    }
}
