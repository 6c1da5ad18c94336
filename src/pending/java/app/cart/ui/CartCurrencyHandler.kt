/*
 * For a currency, combines four sources through aw0.x_2.v with CurrencyResultCombiner: an
 * IndexedCallable-based source, the current cart via mr0.b_2.D, the currency's ISO code via
 * aw0.x_2.k, and the fetched cart mapped with CartSummaryMapper.
 */
package app.cart.ui

import app.data.CartSummaryMapper
import be.dralera.core.model.reference.Currency
import callables.IndexedCallable

class CartCurrencyHandler(private val viewModel: CartViewModel) : (Currency) -> aw0.x_2<*> {
    override fun invoke(currency: Currency): aw0.x_2<*> {
        val valuesObservable = pw0.p_2(IndexedCallable(4, viewModel, currency))
        val single = mr0.b_2.D(viewModel.cartInteractor.currentCart) as aw0.x_2<*>
        val summaryModelSingle = aw0.x_2.k(currency.isoCode)
        val cartSingle = viewModel.cartInteractor.cartRepository.fetch()
        val combinedResult = pw0.s_2(cartSingle, CartSummaryMapper)
        return aw0.x_2.v(
            valuesObservable,
            single,
            summaryModelSingle,
            combinedResult,
            CurrencyResultCombiner()
        )
    }
}
