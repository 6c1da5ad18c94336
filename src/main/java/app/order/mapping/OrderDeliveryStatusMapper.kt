/*
 * Turns an order details response into one display string for its delivery status. The string
 * comes from the first of three branches that matches: a delivered home delivery that has a
 * delivery date, then an estimated delivery window when both formatted bounds are present, and
 * otherwise the booked time slot. Each branch reads a source date as dd/MM/yyyy HH:mm:ss. It
 * converts that date with the injected formatter into a pattern taken from resources. It then
 * places the result into a format string that also comes from resources.
 */
package app.order.mapping

import app.platform.StringProvider
import app.scope.DateFormatting
import be.dralera.core.model.retrofit.response.OrderDetailsResponse
import be.dralera.my.R
import javax.inject.Inject
import mapping.Mapper
import utils.StringUtils

class OrderDeliveryStatusMapper @Inject constructor(
    private val stringRepository: StringProvider,
    private val timeFormatter: DateFormatting
) :
    Mapper<OrderDetailsResponse, String> {


    override fun map(order: OrderDetailsResponse): String {

        // The order of the checks matters. A delivered home order with a date wins even when
        // estimate fields are set. The second branch needs both formatted estimate bounds to be
        // non-empty.
        val orderDeliveryStatus: String =
            if (order.dispatchType == "HOME_DELIVERY" && order.deliveryStatus == "DELIVERED" &&
                StringUtils.isNotNullOrEmpty(order.deliveredInfo?.date)
            ) {
                // Fills the delivered title template with the delivered label and the converted
                // delivery date.
                stringRepository.getFormattedString(
                    R.string.order_details_delivered_status_display_title,
                    stringRepository.getString(R.string.order_delivered_status_display),
                    timeFormatter.convertDate(
                        1,
                        0,
                        currentDate = order.deliveredInfo?.date.orEmpty(),
                        currentFormat = "dd/MM/yyyy HH:mm:ss",
                        toPattern = stringRepository.getString(R.string.order_details_delivery_date_time_format)
                    )
                )
            } else if (StringUtils.isNotNullOrEmpty(order.formattedStartEstimatedDeliveryDateTime) && StringUtils.isNotNullOrEmpty(
                    order.formattedEndEstimatedDeliveryDateTime
                )
            ) {
                // The date converted here is the raw startEstimatedDeliveryDateTime. The two
                // formatted bounds are passed through unchanged as the time range.
                stringRepository.getFormattedString(
                    R.string.order_details_delivery_date_display_format,
                    timeFormatter.convertDate(
                        1,
                        0,
                        currentDate = order.startEstimatedDeliveryDateTime.orEmpty(),
                        currentFormat = "dd/MM/yyyy HH:mm:ss",
                        toPattern = stringRepository.getString(R.string.order_details_delivery_date_format)
                    ),
                    order.formattedStartEstimatedDeliveryDateTime.orEmpty(),
                    order.formattedEndEstimatedDeliveryDateTime.orEmpty()
                )
            } else {
                // This fallback reuses the delivered title template, with the slot date and the
                // slot time range as its arguments. A missing slot passes an empty date to the
                // converter and an empty range.
                stringRepository.getFormattedString(
                    R.string.order_details_delivered_status_display_title,
                    timeFormatter.convertDate(
                        1,
                        0,
                        currentDate = order.timeSlot?.date.orEmpty(),
                        currentFormat = "dd/MM/yyyy HH:mm:ss",
                        toPattern = stringRepository.getString(R.string.order_details_delivery_date_format)
                    ),
                    order.slotTimeRangeFmt.orEmpty()
                )
            }

        return orderDeliveryStatus
    }
}
