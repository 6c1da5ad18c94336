package app.checkout3

import io.reactivex.Single

/**
 * Adds the cross-sell carousel of the last load at the end, so the rows show it at once while a
 * new one loads.
 */
class CartItemsTransform(private val viewModel: BaseCheckoutViewModel) : (List<Any>) -> Single<List<Any>> {

    override fun invoke(items: List<Any>): Single<List<Any>> =
        Single.just(viewModel.crossSellCart?.let { items + it } ?: items)
}
