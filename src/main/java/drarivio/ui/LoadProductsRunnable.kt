package drarivio.ui

import app.cart.gift.CartProduct2
import app.login.ui.CallbackAdapter
import app.talsarel.FunctionWrapper
import be.dralera.core.model.reference.Currency
import extensions.StringUtils
import home.balance.MapWrapper
import home2.SwitchableFunctionWrapper

/**
 * preferred goes to TrackedProductMapper, and flag goes to CurrencyLookupHandler's preferred slot.
 */
class LoadProductsRunnable(val viewModel: OffersOverviewViewModel, val quantity: Int,
    val product: CartProduct2, val preferred: Boolean, val flag: Boolean) : fw0.a_2 {
    override fun run() {
        val call = viewModel.offersOverviewInteractor
        val currentCurrencyUseCase = call.getCurrentCurrencyUseCase
        val currencyCallback = StringUtils.execute(currentCurrencyUseCase)
        val quantityItem = CurrencyLookupHandler(viewModel, product, quantity, flag)
        // Only the wrapper type is checked at runtime; the Currency element type is erased.
        val currencyObs = currencyCallback as aw0.x_2<Currency>
        val currencyFlat = pw0.j_2(currencyObs, MapWrapper(8, quantityItem))
        val productItem = TrackedProductMapper(preferred)
        // Each tracked product is paired with the preferred value before tracking.
        val totalProducts = pw0.s_2(currencyFlat, SwitchableFunctionWrapper(29, productItem))
        val mainThread = bw0.a_2.a()
        val productObs = totalProducts.p(yw0.a_2.c)
        val quantityMap = productObs.l(mainThread)
        val subscribeItem = TrackResultHandler(viewModel)
        // Errors from this tracking chain are dropped, so a failed lookup only skips the analytics
        // event.
        val offer = DiscardErrorHandler
        val successCallback = CallbackAdapter(29, offer)
        val activateItem = jw0.g_2(FunctionWrapper(25, subscribeItem), successCallback)
        quantityMap.d(activateItem)
        viewModel.disposables.b(activateItem)
    }
}
