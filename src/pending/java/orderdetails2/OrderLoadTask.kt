/*
 * Refreshes one order by its code and loads its items, with callbacks wired into the chain.
 * RefreshAction shows loading when given a Disposable, and ErrorDismissAction hides it. The items
 * go to CriteoOrderEventBuilder, and errors go to the view model's handleError. Each invoke builds
 * a new chain and new callback objects, so two calls start two separate loads.
 */
package orderdetails2

import app.loyalty11.SwitchedLambdaAdapter
import garvitec.ConsumerDispatcher
import app.aws.maintenance.RxFunctionAdapter
import be.dralera.core.model.dto.order.OrderDetails

class OrderLoadTask(
    private val viewModel: OrderDetailsViewModel,
    private val details: OrderDetails
) : Function0<Unit> {

    override fun invoke() {
        val code: String = details.code

        val interactor = viewModel.ordersInteractor

        // refreshOrder and loadOrderItems both use the same code taken from details.
        val observable = interactor.orderRepository.refreshOrder(code)
            .d(interactor.loadOrderItems(code))
            .p(yw0.a_2.c)
            .l(bw0.a_2.a())

        val consumerOnSuccess = ConsumerDispatcher(
            9,
            RefreshAction(viewModel)
        )
        val sursumVestimentum = pw0.g_2(observable, consumerOnSuccess)

        val handleError = ErrorDismissAction(viewModel)
        val twoArgErrorHandler = BiConsumerAdapter(handleError)

        val flatMapResult = pw0.f_2(sursumVestimentum, twoArgErrorHandler)

        val orderConsumer = RxFunctionAdapter(
            24,
            CriteoOrderEventBuilder(viewModel, details)
        )

        val errorConsumer = SwitchedLambdaAdapter(
            14,
            HandleErrorRef(viewModel)
        )

        val consumerObserver = jw0.g_2<Any?>(
            orderConsumer,
            errorConsumer
        )

        flatMapResult.d(consumerObserver)

        viewModel.disposables.b(consumerObserver)
    }
}
