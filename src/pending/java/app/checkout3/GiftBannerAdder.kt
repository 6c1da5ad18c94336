/*
 * Maps the view model's gift banner through ConcatCrossSellsFunction with the given list, falling
 * back to the unchanged list when the banner source emits nothing.
 */
package app.checkout3

import app.utils.requireValue
import io.reactivex.Single

class GiftBannerAdder(private val viewModel: BaseCheckoutViewModel) : Function1<List<Any>, @JvmSuppressWildcards Single<out List<Any>>> {
    override fun invoke(list: List<Any>): Single<out List<Any>> {
        return viewModel.giftBanner.requireValue().map(
            ConcatCrossSellsFunction(
                list
            )
        ).switchIfEmpty(Single.just(list))
    }
}
