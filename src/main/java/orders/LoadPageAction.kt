package orders

import garvitec.ConsumerDispatcher
import app.cart3.SwitchedBiConsumer
import app.loyalty.DelegatingAdapter
import app.orders.OrdersLoader
import app.orderdetails.FunctionDispatcher
import orderdetails2.Function1Adapter

class LoadPageAction(
    private val viewModel: OrdersViewModel
) : (Int) -> Unit {
    override fun invoke(pageNumber: Int) {
        val viewModel = viewModel
        val loadOrderHistoryUseCase = viewModel.ordersInteractor
        // The login check comes first, and the page loader is chained after it.
        val singleLoginState = mr0.b_2.D(loadOrderHistoryUseCase.checkLoginState) as aw0.x_2<*>
        // The loader captures the requested page number for this request only.
        val loaderWithPage = OrdersLoader(loadOrderHistoryUseCase, pageNumber)
        // Loads the page in the background and delivers the result on the main thread
        val singleOrderHistory = pw0.j_2(singleLoginState, DelegatingAdapter(25, loaderWithPage))
            .p(yw0.a_2.c)
            .l(bw0.a_2.a())
        val withSubscribeHandler = pw0.g_2(
            singleOrderHistory,
            ConsumerDispatcher(27, OtherOrdersLoadedHandler(viewModel))
        )
        val withEventHandler = pw0.f_2(
            withSubscribeHandler,
            SwitchedBiConsumer(OrdersLoadFailedHandler(viewModel), 27)
        )
        val withErrorHandler = pw0.e_2(
            withEventHandler,
            FunctionDispatcher(6, OtherOrdersErrorHandler(viewModel))
        )
        // Final pages go to OrdersPageLoadedHandler and failures to OrdersErrorHandler.
        val observer = jw0.g_2(
            ConsumerDispatcher(28, OrdersPageLoadedHandler(viewModel)),
            Function1Adapter(10, OrdersErrorHandler(viewModel))
        )
        // Subscribing starts the load, and the observer is then registered with the view model's
        // disposables.
        withErrorHandler.d(observer)
        viewModel.disposables.b(observer)
    }
}
