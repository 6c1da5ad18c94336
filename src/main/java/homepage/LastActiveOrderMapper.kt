/*
 * Turns the last active order into a home page component whose icon, title and subtitle depend on
 * the order's status and dispatch type. Planned deliveries take their subtitle from
 * OrderStatusDateTextMapper. Other orders combine the slot date with a time or an address.
 */
package homepage

import be.dralera.my.R
import app.scope.DateFormatting
import app.platform.StringProvider
import app.order.model.LastActiveOrder
import app.cms.entity.StaticComponentEntity
import mapping.Mapper
import formatting.combine
import javax.inject.Inject

/**
 * Maps the last active order to a static home page component.
 */
class LastActiveOrderMapper @Inject constructor(
    private val timeFormatter: DateFormatting,
    private val stringRepository: StringProvider,
    private val orderStatusDateTextMapper: OrderStatusDateTextMapper
) : Mapper<LastActiveOrder, StaticComponentEntity> {

    override fun map(lastActiveOrder: LastActiveOrder) = lastActiveOrder.run {
        val isClickAndCollect = dispatchType == "CLICK_AND_COLLECT"
        val icon = when {
            // Only a READY_FOR_DELIVERY order that is not click and collect gets icon 9; every
            // other order gets 4.
            isClickAndCollect || status != "READY_FOR_DELIVERY" -> 4
            else -> 9
        }
        val title = when {
            // The first and last branches both give statusDisplay, so only non click-and-collect
            // READY_FOR_DELIVERY orders get the planned-delivery string.
            isClickAndCollect -> statusDisplay
            status == "READY_FOR_DELIVERY" -> stringRepository.getString(R.string.order_delivery_planned_status_display)
            else -> statusDisplay
        }
        // Planned deliveries show the status date text; other orders show the slot date with time or address
        val subtitle = when {
            status == "READY_FOR_DELIVERY" && !isClickAndCollect ->
                orderStatusDateTextMapper.map(this)
            else -> {
                val date = timeFormatter.convertDate(1, 0, slotData.date.orEmpty(), "dd/MM/yyyy", "E d MMM")
                // Delivery orders show the address nickname when it is not empty, else the
                // formatted address, else an empty string. An unknown dispatch type throws and
                // fails the whole map call.
                val timeOrAddress = when (dispatchType) {
                    "CLICK_AND_COLLECT" -> slotData.time
                    "FAST_DELIVERY", "HOME_DELIVERY" -> deliveryAddress?.let { address ->
                        return@let address.addressNickname?.takeIf { it.isNotEmpty() } ?: address.formattedAddress
                    } ?: ""
                    else -> throw IllegalArgumentException("Illegal dispatch type")
                }
                combine(date, timeOrAddress)
            }
        }
        StaticComponentEntity(
            id = code,
            iconId = icon,
            type = 3600,
            message = subtitle,
            title = title,
            deepLink = this.code,
            subtype = null,
            imageUrl = null
        )
    }
}
