package app.checkout3

import app.cart.conditions.CartConditions
import io.reactivex.Single

/**
 * The rows of a rows-and-conditions pair. For a guest (not logged in) the cross-sell carousel is
 * left out, since it is loaded for a signed-in customer's cart.
 */
class CombinedCartItemsTransform(private val viewModel: BaseCheckoutViewModel) : (Pair<Any, Any>) -> Single<List<Any>> {

    override fun invoke(pair: Pair<Any, Any>): Single<List<Any>> {
        val rows = (pair.first as List<*>).filterNotNull()
        val conditions = pair.second as CartConditions
        val carousel = viewModel.crossSellCart
        return Single.just(if (conditions.isLoggedIn || carousel == null) rows else rows.filter { it !== carousel })
    }
}
