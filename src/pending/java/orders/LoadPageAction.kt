package orders

import garvitec.ConsumerDispatcher
import app.cart3.SwitchedBiConsumer
import app.loyalty.DelegatingAdapter
import app.orders.OrdersLoader
import app.orderdetails.FunctionDispatcher
import orderdetails2.Function1Adapter

import dagger.internal.Preconditions
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoadPageAction(
    private val viewModel: OrdersViewModel
) : (Int) -> Unit {
    override fun invoke(pageNumber: Int) {
        val viewModel = viewModel
        val loadOrderHistoryUseCase = viewModel.ordersInteractor
        // The login check comes first, and the page loader is chained after it.
        val singleLoginState = Preconditions.checkNotNullFromProvides(loadOrderHistoryUseCase.checkLoginState) as Single<*>
        // The loader captures the requested page number for this request only.
        val loaderWithPage = OrdersLoader(loadOrderHistoryUseCase, pageNumber)
        // Loads the page in the background and delivers the result on the main thread
        val singleOrderHistory = singleLoginState.flatMap(DelegatingAdapter(25, loaderWithPage))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val withSubscribeHandler = singleOrderHistory.doOnSubscribe(
            ConsumerDispatcher(27, OtherOrdersLoadedHandler(viewModel))
        )
        val withEventHandler = withSubscribeHandler.doOnEvent(
            SwitchedBiConsumer(OrdersLoadFailedHandler(viewModel), 27)
        )
        val withErrorHandler = withEventHandler.doOnError(
            FunctionDispatcher(6, OtherOrdersErrorHandler(viewModel))
        )
        // Final pages go to OrdersPageLoadedHandler and failures to OrdersErrorHandler.
        // Subscribing starts the load, and the observer is then registered with the view model's
        // disposables.
        val observer = withErrorHandler.subscribe(
            ConsumerDispatcher(28, OrdersPageLoadedHandler(viewModel)),
            Function1Adapter(10, OrdersErrorHandler(viewModel))
        )
        viewModel.disposables.add(observer)
    }
}
