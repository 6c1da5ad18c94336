/*
 * Builds an order event from the order's product items and sends it through the view model's
 * ordersInteractor repository. It then sets isAmending and applies the items to the view model.
 * Ids, prices and quantities come from three passes that use the same filter, so the lists stay
 * aligned by index: the nth price and the nth quantity belong to the nth id.
 */
package orderdetails2

import app.loyalty11.SwitchedLambdaAdapter
import garvitec.ConsumerDispatcher
import be.dralera.core.model.dto.order.OrderDetails
import be.dralera.feature.criteo.data.model.CriteoEvent
import app.cart.gift.CartProduct2
import app.cart.gift.ProductItem

class CriteoOrderEventBuilder(
    private val viewModel: OrderDetailsViewModel,
    private val details: OrderDetails
) : Function1<List<ProductItem>, Unit> {

    override fun invoke(items: List<ProductItem>) {
        val code: String = details.code

        // Unavailable cart products are left out of the event
        val itemIds = ArrayList<String>()
        // On a List<ProductItem>, filterIsInstance keeps every element. The filter then drops only
        // CartProduct2 items whose isAvailable is false, and any other ProductItem always passes.
        itemIds.addAll(
            items.filterIsInstance<ProductItem>()
                .filter { !(it is CartProduct2 && !it.isAvailable) }
                .map { it.mainData.code }
        )

        val prices = ArrayList<Double>()
        prices.addAll(
            items.filterIsInstance<ProductItem>()
                .filter { !(it is CartProduct2 && !it.isAvailable) }
                .map {
                    // Uses the discounted unit price when it is present and otherwise the price;
                    // for example, price 4.0 with discount 3.5 gives 3.5, and with a null discount
                    // it gives 4.0.
                    val discountedUnitPrice = it.mainData.discountedUnitPrice
                    discountedUnitPrice ?: it.mainData.price
                }
        )

        val quantities = ArrayList<Int>()
        quantities.addAll(
            items.filterIsInstance<ProductItem>()
                .filter { !(it is CartProduct2 && !it.isAvailable) }
                .map { it.count }
        )

        val transactionId: String = code

        // If every item is an unavailable cart product, the event carries three empty lists.
        val event: CriteoEvent.OrderEvent = CriteoEvent.OrderEvent(
            "trackTransactionApiApp",
            transactionId,
            itemIds,
            prices,
            quantities
        )

        val observable = viewModel.ordersInteractor.criteoRepository
            .sendOrderEvent(event)
            .p(yw0.a_2.c)
            .l(bw0.a_2.a())

        val consumerOnSuccess = SwitchedLambdaAdapter(
            21,
            NoOpStringConsumer
        )

        val consumerOnError = ConsumerDispatcher(
            17,
            NoOpErrorConsumer
        )

        val consumerObserver = jw0.g_2<Any?>(
            consumerOnSuccess,
            consumerOnError
        )

        observable.d(consumerObserver)

        viewModel.disposables.b(consumerObserver)

        viewModel.isAmending.postValue(true)

        // Receives the full, unfiltered item list, unavailable cart products included.
        viewModel.applyOrderDetails(items)
    }
}
