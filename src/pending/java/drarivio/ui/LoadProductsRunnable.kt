package drarivio.ui

import app.cart.gift.CartProduct2
import app.login.ui.CallbackAdapter
import app.talsarel.FunctionWrapper
import be.dralera.core.model.reference.Currency
import utils.StringUtils
import home.balance.MapWrapper
import home2.SwitchableFunctionWrapper

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

/**
 * preferred goes to TrackedProductMapper, and flag goes to CurrencyLookupHandler's preferred slot.
 */
class LoadProductsRunnable(val viewModel: OffersOverviewViewModel, val quantity: Int,
    val product: CartProduct2, val preferred: Boolean, val flag: Boolean) : Action {
    override fun run() {
        val call = viewModel.offersOverviewInteractor
        val currentCurrencyUseCase = call.getCurrentCurrencyUseCase
        val currencyCallback = StringUtils.execute(currentCurrencyUseCase)
        val quantityItem = CurrencyLookupHandler(viewModel, product, quantity, flag)
        // Only the wrapper type is checked at runtime; the Currency element type is erased.
        val currencyObs = currencyCallback as Single<Currency>
        val currencyFlat = currencyObs.flatMap(MapWrapper(8, quantityItem))
        val productItem = TrackedProductMapper(preferred)
        // Each tracked product is paired with the preferred value before tracking.
        val totalProducts = currencyFlat.map(SwitchableFunctionWrapper(29, productItem))
        val mainThread = AndroidSchedulers.mainThread()
        val productObs = totalProducts.subscribeOn(Schedulers.io())
        val quantityMap = productObs.observeOn(mainThread)
        val subscribeItem = TrackResultHandler(viewModel)
        // Errors from this tracking chain are dropped, so a failed lookup only skips the analytics
        // event.
        val offer = DiscardErrorHandler
        val successCallback = CallbackAdapter(29, offer)
        val activateItem = quantityMap.subscribe(FunctionWrapper(25, subscribeItem), successCallback)
        viewModel.disposables.add(activateItem)
    }
}
