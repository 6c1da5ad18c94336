/*
 * On a chosen currency, passes showUnauthorizedDialog a lambda that, in single-selection mode,
 * adds the item to the list with that currency and otherwise shows the analytics list.
 */
package app.cart2

import app.cart.gift.CartProduct2
import be.dralera.core.model.reference.Currency

internal class CurrencySelectionHandler(private val viewModel: ProductListViewModel, private val item: CartProduct2, private val singleSelection: Boolean) : Function1<Currency, Unit> {
    override fun invoke(p0: Currency) = if (singleSelection) {
        viewModel.showUnauthorizedDialog { viewModel.addToList(item, p0) }
    } else {
        viewModel.showUnauthorizedDialog { viewModel.showAnalyticsList(item, p0) }
    }
}
