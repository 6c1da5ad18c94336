/*
 * Produces the delivery status line for the last active order by checking three cases in order: a
 * delivered home delivery, then an order with both formatted estimated times, then the booked
 * slot. Dates go through convertDate with their input pattern and an output format from a string
 * resource.
 */
package homepage

import be.dralera.my.R
import app.scope.DateFormatting
import extensions.isNotNullOrEmpty
import javax.inject.Inject
import mapping.Mapper
import app.order.model.LastActiveOrder
import app.platform.StringProvider

class OrderDeliveryStatusMapper @Inject constructor(

    private val stringRepository: StringProvider,
    private val timeFormatter: DateFormatting

) : Mapper<LastActiveOrder, String> {

    override fun map(order: LastActiveOrder): String {
        return when {
            // This case wins even when estimates are present; a missing deliveredInfo passes an
            // empty date string to convertDate.
            order.dispatchType == "HOME_DELIVERY" && order.deliveryStatus == "DELIVERED" -> {
                stringRepository.getFormattedString(
                    R.string.order_details_delivered_status_display_title,
                    stringRepository.getString2(
                        R.string.order_delivered_status_display
                    ),
                    timeFormatter.convertDate(1, 0,
                        order.deliveredInfo?.date.orEmpty(), "dd/MM/yyyy HH:mm:ss",
                        stringRepository.getString2(
                            R.string.order_details_delivery_date_time_format))
                )
            }

            // The date part comes from the raw startEstimatedDeliveryDateTime, while the two
            // formatted fields are shown as given as the start and end of the window.
            isNotNullOrEmpty(order.formattedStartEstimatedDeliveryDateTime) && isNotNullOrEmpty(
                order.formattedEndEstimatedDeliveryDateTime
            ) -> {
                stringRepository.getFormattedString(
                    R.string.order_details_delivery_date_display_format,
                    timeFormatter.convertDate(1, 0,
                        order.startEstimatedDeliveryDateTime.orEmpty(), "dd/MM/yyyy HH:mm:ss",
                        stringRepository.getString2(R.string.order_details_delivery_date_format)),
                    order.formattedStartEstimatedDeliveryDateTime.orEmpty(),
                    order.formattedEndEstimatedDeliveryDateTime.orEmpty()
                )
            }

            else -> {
                // Any other order, e.g. a collection order without estimates, shows the slot date
                // (pattern dd/MM/yyyy) and slot time through the same delivered title resource as
                // the first case.
                stringRepository.getFormattedString(
                    R.string.order_details_delivered_status_display_title,
                    timeFormatter.convertDate(1, 0,
                        order.slotData.date.orEmpty(), "dd/MM/yyyy",
                        stringRepository.getString2(R.string.order_details_delivery_date_format)),
                    order.slotData.time.orEmpty()
                )
            }
        }
    }

}
