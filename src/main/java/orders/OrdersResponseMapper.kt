/*
 * Combines the orders that OrderHistoryMapper maps from a response with that response's pagination
 * into one OrdersData.
 */
package orders

import be.dralera.core.model.retrofit.response.OrdersResponse
import mapping.Mapper
import app.orders2.OrdersData
import javax.inject.Inject

class OrdersResponseMapper @Inject constructor(
    internal val ordersMapper: OrderHistoryMapper
) : Mapper<OrdersResponse, OrdersData> {
    override fun map(param: OrdersResponse): OrdersData {
        return OrdersData(ordersMapper.map(param), param.pagination)
    }

}
