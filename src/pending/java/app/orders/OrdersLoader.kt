package app.orders

import io.reactivex.Single
import orders.OrdersResponseMapper
import app.orders2.OrdersData

class OrdersLoader(private val dependencies: OrderDetailsViewModel, private val page: Int) : (Boolean) -> Single<OrdersData> {
    override fun invoke(it: Boolean): Single<OrdersData> {
        // With the flag off no request is made; default data carrying the false flag is returned.
        if (it) {
            val useCase = dependencies.getOrders
            return useCase.ordersRepository.getOrders(page)
                .map(OrdersResponseMapper(useCase))
                .map(OrdersResultCombiner(it))
        } else {
            return Single.just(OrdersData(isOffersEnabled = it))
        }
    }
}
