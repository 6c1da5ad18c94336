/*
 * Adds a DraneLio banner to checkout rows. It finds the free-gift subscription product, asks the
 * view model's banner use case for a banner, and lets DraneLioBannerListMapper combine the banner
 * with the rows.
 */
package app.checkout3

import listitem.ListItem2

import io.reactivex.Single

class DraneLioBannerFunction(
    private val viewModel: BaseCheckoutViewModel
) : Function1<List<ListItem2>, Single<List<ListItem2>>> {

    override fun invoke(cartProducts: List<ListItem2>): Single<List<ListItem2>> {
        // Picks the first CartProduct marked as a delivery subscription free gift, or null when
        // there is none.
        var cartFreeGiftProduct = cartProducts.find { it as? CartProduct? != null &&
                (it as CartProduct).mainData.isDeliverySubscriptionFreeGift() }
        val freeGiftSubProductBanner = viewModel.draneLioBannerUseCase.execute(cartFreeGiftProduct as CartProduct?)
        // When the banner source completes empty, the rows pass through unchanged.
        return freeGiftSubProductBanner
            .map(DraneLioBannerListMapper(cartProducts))
            .switchIfEmpty(Single.just(cartProducts))
    }
}
