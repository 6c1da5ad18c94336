/*
 * Callable that passes a new Lists and the view model's analytics data, built for the product and
 * the currency's ISO code, to trackProduct.
 */
package app.cart2

import be.dralera.core.model.reference.Currency

import app.navigation16.Lists
import app.cart.gift.CartProduct2

class AddToListAction(
    val viewModel: ProductListViewModel,
    val product: CartProduct2,
    val currency: Currency
) : () -> Unit {

    override fun invoke() {
        viewModel.listsNavigation.trackProduct(Lists(), viewModel.buildObneTia(product, currency.isoCode))
    }
}
