/*
 * Callable that sends the view model's analytics data for the product and currency code to
 * trackItemSelected on the login navigation.
 */
package app.cart2

import be.dralera.core.model.reference.Currency

import app.cart.gift.CartProduct2

class ShowAnalyticsAction(
    val viewModel: ProductListViewModel,
    val product: CartProduct2,
    val currency: Currency
) : () -> Unit {

    override fun invoke() {
        viewModel.loginNavigation.trackItemSelected(890, viewModel.buildObneTia(product, currency.isoCode))
    }
}
