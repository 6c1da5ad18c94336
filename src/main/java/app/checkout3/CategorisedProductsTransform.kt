package app.checkout3

import app.checkout.summary.CartItemPromoMapper
import io.reactivex.Single
import listitem.ListItem2

/**
 * Turns the categorised cart rows into checkout tiles for the delivery service of the local
 * checkout info. Rows that are not list items are left out.
 */
class CategorisedProductsTransform(private val viewModel: BaseCheckoutViewModel) : (Any?) -> Single<List<Any>> {

    override fun invoke(rows: Any?): Single<List<Any>> =
        viewModel.checkoutDefaultsHelper.observeLocalCheckoutInfo().map<List<Any>> { info ->
            viewModel.cartProductMapper.mapAll(
                (rows as? List<*>).orEmpty().filterIsInstance<ListItem2>()
                    .map { CartItemPromoMapper.Params(it, info.service, null) }
            )
        }
}
