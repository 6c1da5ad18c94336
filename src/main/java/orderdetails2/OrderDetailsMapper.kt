/*
 * Injectable holder for the date formatter, string and color providers, and the product and
 * status-date mappers used for order details.
 */
package orderdetails2

import app.cart.mapper.ProductDetailsMapper
import app.order.mapping.ProductDetailsMappers
import app.platform.ColorResolver
import app.platform.StringProvider
import app.scope.DateFormatting
import javax.inject.Inject

/**
 * All dependencies are public vals and the class has no body, so callers reach them directly.
 */
class OrderDetailsMapper @Inject constructor(
    val timeFormatter: DateFormatting,
    val stringRepository: StringProvider,
    val productResponseToDtoMapper: ProductDetailsMapper,
    val giveAwayOrderDetailsProductMapper: ProductDetailsMappers,
    val colorRepository: ColorResolver,
    val orderStatusDateMapper: OrderStatusDateMapper
)
