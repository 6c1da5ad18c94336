package app.cart.ui

import app.cart.entry.CartSummaryMapper
import be.dralera.core.model.reference.Currency
import callables.IndexedCallable
import dagger.internal.Preconditions
import io.reactivex.Single

class CartCurrencyHandler(private val viewModel: CartViewModel) : (Currency) -> Single<*> {
    override fun invoke(currency: Currency): Single<*> {
        val valuesObservable = Single.fromCallable(IndexedCallable(4, viewModel, currency))
        val single = Preconditions.checkNotNullFromProvides(viewModel.cartInteractor.currentCart) as Single<*>
        val summaryModelSingle = Single.just(currency.isoCode)
        val cartSingle = viewModel.cartInteractor.cartRepository.fetch()
        val combinedResult = cartSingle.map(CartSummaryMapper)
        // Four sources go to CurrencyResultCombiner in this order, so reordering them changes
        // which argument it receives.
        return Single.zip(
            valuesObservable,
            single,
            summaryModelSingle,
            combinedResult,
            CurrencyResultCombiner()
        )
    }
}
