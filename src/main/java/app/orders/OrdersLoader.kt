package app.orders

import io.reactivex.Single
import orders.OrdersResponseMapper
import app.orders2.OrdersData

class OrdersLoader(private val dependencies: OrderDetailsViewModel, private val page: Int) : (Boolean) -> Single<OrdersData> {
    override fun invoke(it: Boolean): Single<OrdersData> {
        // With the flag off no request is made; default data carrying the false flag is returned.
        if (it) {
            // The use case maps the response, so only the authorized flag is added here.
            return dependencies.getOrdersUseCase.execute(page)
                .map(OrdersResultCombiner(it))
        } else {
            return Single.just(OrdersData(isAuthorized = it))
        }
    }
}
