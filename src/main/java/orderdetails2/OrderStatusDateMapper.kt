/*
 * Maps order details data to a status date string by delegating to the injected
 * OrderDeliveryStatusMapper.
 */
package orderdetails2

import app.order.mapping.OrderDeliveryStatusMapper
import be.dralera.core.model.retrofit.response.OrderDetailsResponse
import javax.inject.Inject
import mapping.Mapper

class OrderStatusDateMapper @Inject constructor(
    private val commonStatusDateMapper: OrderDeliveryStatusMapper
) : Mapper<Any, String> {

    override fun map(data: Any): String {
        // The parameter is typed Any, so input of any other type throws ClassCastException at this
        // cast.
        val orderResponse = data as OrderDetailsResponse

        return commonStatusDateMapper.map(orderResponse)
    }
}
