/*
 * Sends the add-to-basket analytics event. It loads the current currency, builds a tracked product
 * through CurrencyLookupHandler, and wraps it with the preferred flag into a ProductInfo. That
 * ProductInfo goes to TrackResultHandler on the main thread.
 */
package drarivio.ui

import app.cart.gift.CartProduct2
import be.dralera.core.model.reference.Currency

import be.dralera.core.data.analytics.TrackedProduct
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

class LoadProductsRunnable(val viewModel: OffersOverviewViewModel, val quantity: Int,
    val product: CartProduct2, val preferred: Boolean, val flag: Boolean) : Action {
    override fun run() {
        val call = viewModel.offersOverviewInteractor
        val currentCurrencyUseCase = call.getCurrentCurrencyUseCase
        val currencyCallback = currentCurrencyUseCase.execute(null)
        // flag (hasPicture in LoadProductsAction) feeds the tracked-product params. preferred (the
        // empty badge map) becomes ProductInfo's second value.
        val quantityItem = CurrencyLookupHandler(viewModel, product, quantity, flag)
        val currencyObs = currencyCallback as Single<Currency>
        val currencyFlat = currencyObs.flatMap { currency -> quantityItem(currency) as Single<TrackedProduct> }
        val productItem = TrackedProductMapper(preferred)
        val totalProducts = currencyFlat.map { trackedProduct -> productItem(trackedProduct) }
        val mainThread = AndroidSchedulers.mainThread()
        val productObs = totalProducts.subscribeOn(Schedulers.io())
        val quantityMap = productObs.observeOn(mainThread)
        val subscribeItem = TrackResultHandler(viewModel)
        // Errors are discarded, so a failed currency lookup or build skips the event.
        val offer = DiscardErrorHandler
        val successCallback = { error: Throwable -> offer(error) }
        val activateItem = quantityMap.subscribe({ productInfo -> subscribeItem(productInfo) }, successCallback)
        viewModel.disposables.add(activateItem)
    }
}
