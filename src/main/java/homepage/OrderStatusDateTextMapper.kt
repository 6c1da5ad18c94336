/*
 * Passes the last active order to OrderDeliveryStatusMapper and returns its text unchanged, for
 * the home page subtitle.
 */
package homepage

import app.order.model.LastActiveOrder
import mapping.Mapper
import javax.inject.Inject

class OrderStatusDateTextMapper @Inject constructor(private val commonOrderStatusDateTextMapper: OrderDeliveryStatusMapper) : Mapper<LastActiveOrder, String> {

    override fun map(param: LastActiveOrder): String = commonOrderStatusDateTextMapper.map(param)
}
