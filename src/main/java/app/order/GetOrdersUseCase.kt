/*
 * Fetches orders for the given integer parameter and maps the response into OrdersData, converting
 * orders through the mapper's orders mapper and copying pagination unchanged.
 */
package app.order

import be.dralera.core.data.repository.orders.OrdersRepository
import be.dralera.core.model.retrofit.response.OrdersResponse
import app.orders2.OrdersData
import orders.OrdersResponseMapper
import app.checkout2.UseCase
import javax.inject.Inject
import io.reactivex.Single

class GetOrdersUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val ordersDataMapper: OrdersResponseMapper,
) : UseCase<Single<OrdersData>, Int> {

    override fun execute(params: Int): Single<OrdersData> {
        // Repository errors pass through unmapped.
        return ordersRepository.getOrders(params).map { ordersResponse: OrdersResponse ->
            OrdersData(
                orders = ordersDataMapper.ordersMapper.map(ordersResponse),
                pagination = ordersResponse.pagination,
            )
        }
    }

}
