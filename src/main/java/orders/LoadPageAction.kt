package orders

import app.usecase.executeWithoutParams
import app.orders.OrdersLoader

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoadPageAction(
    private val viewModel: OrdersViewModel
) : (Int) -> Unit {
    override fun invoke(pageNumber: Int) {
        val loadOrderHistoryUseCase = viewModel.ordersInteractor
        // The login check comes first, and the page loader is chained after it.
        val singleLoginState = loadOrderHistoryUseCase.checkLoginStateUseCase.executeWithoutParams()
        // The loader captures the requested page number for this request only.
        val loaderWithPage = OrdersLoader(loadOrderHistoryUseCase, pageNumber)
        // Loads the page in the background and delivers the result on the main thread
        val singleOrderHistory = singleLoginState.flatMap(loaderWithPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val withSubscribeHandler = singleOrderHistory.doOnSubscribe(
            OtherOrdersLoadedHandler(viewModel)
        )
        val withEventHandler = withSubscribeHandler.doOnEvent(
            OrdersLoadFailedHandler(viewModel)
        )
        val withErrorHandler = withEventHandler.doOnError(
            OtherOrdersErrorHandler(viewModel)
        )
        // Final pages go to OrdersPageLoadedHandler and failures to OrdersErrorHandler.
        // Subscribing starts the load, and the observer is then registered with the view model's
        // disposables.
        val observer = withErrorHandler.subscribe(
            OrdersPageLoadedHandler(viewModel),
            OrdersErrorHandler(viewModel)
        )
        viewModel.disposables.add(observer)
    }
}
