/*
 * Turns an order details response into the rows of an order summary list, with the layout chosen
 * by dispatch type. Each supported type yields a section title followed by OrderDetailsSection
 * rows. Each row is built from a drawable, an Int or null, and text resolved through
 * StringProvider. Null response fields become empty strings rather than being skipped, so every
 * row is still produced. The time, payment and order-number rows are identical across the three
 * types; only the header and location rows differ.
 */
package app.inject.factories

import be.dralera.core.model.retrofit.response.OrderDetailsResponse
import be.dralera.my.R
import app.platform.StringProvider
import mapping.Mapper
import order.sections.OrderDetailsSection
import order.sections.OrderSectionTitle
import listitem.ListItem2
import javax.inject.Inject

class OrderDetailsMapper @Inject constructor(private val stringRepository: StringProvider) :
    Mapper<OrderDetailsResponse, List<ListItem2>> {

    /**
     * Home delivery and collect orders yield five rows and fast delivery yields six, because fast
     * delivery adds a store row after the address row.
     */
    override fun map(params: OrderDetailsResponse): List<ListItem2> {
        // Matching is on exact strings. Any other value, including a different case such as
        // "home_delivery", reaches the else branch and throws IllegalArgumentException instead of
        // returning an empty list.
        return when (params.dispatchType) {
            "HOME_DELIVERY" -> {
                // A non-empty nickname wins; otherwise street then house number is used, e.g. a
                // null nickname with "Main St" and "12" gives "Main St 12". If all three are null,
                // the fallback is a single space, which is still passed to the format string.
                val addressNickName = params.addressNickName
                val streetName = params.addressStreetName
                val houseNumber = params.houseNumberName
                val dateTime = params.dateTimeFormatted
                val paymentType = params.paymentTypeName
                val orderNumber = params.code

                // Every branch gives its title the same ID, "DetailsSectionTitleId", so the header
                // row carries one ID whichever dispatch type is shown.
                listOf(
                    OrderSectionTitle(
                        stringRepository.getString(R.string.order_summary_details_section_delivery_header),
                        "DetailsSectionTitleId"
                    ),
                    OrderDetailsSection(
                        R.drawable.ic_s_delivery, 0,
                        stringRepository.getFormattedString(
                            R.string.order_summary_details_delivery_title,
                            addressNickName.orEmpty().ifEmpty { "${streetName.orEmpty()} ${houseNumber.orEmpty()}" }
                        )
                    ),
                    OrderDetailsSection(
                        R.drawable.ic_s_time, 1,
                        dateTime.orEmpty()
                    ),
                    OrderDetailsSection(
                        R.drawable.ic_s_euro, 4,
                        paymentType.orEmpty()
                    ),
                    OrderDetailsSection(
                        R.drawable.ic_order_details_id, 0,
                        stringRepository.getFormattedString(
                            R.string.history_order_details_order_number_format,
                            orderNumber.orEmpty()
                        )
                    )
                )
            }
            "FAST_DELIVERY" -> {
                // Unlike home delivery, the address fallback puts the house number first: "12" and
                // "Main St" give "12 Main St".
                val addressNickName = params.addressNickName
                val streetName = params.addressStreetName
                val houseNumber = params.houseNumberName
                // The store fields feed a row whose format string gets two arguments: the name and
                // "street, city", e.g. "High St, Leeds". With both null, that part becomes ", ".
                val storeName = params.collectionPointName
                val storeCity = params.collectionPointTown
                val storeStreet = params.collectionPointStreet
                val dateTime = params.dateTimeFormatted
                val paymentType = params.paymentTypeName
                val orderNumber = params.code

                // The store row is the only section given null instead of an Int as its second
                // argument.
                listOf(
                    OrderSectionTitle(
                        stringRepository.getString(R.string.order_summary_details_section_delivery_header),
                        "DetailsSectionTitleId"
                    ),
                    OrderDetailsSection(
                        R.drawable.ic_s_fast_delivery, 0,
                        stringRepository.getFormattedString(
                            R.string.order_summary_details_fast_delivery_address_title_android,
                            addressNickName.orEmpty().ifEmpty { "${houseNumber.orEmpty()} ${streetName.orEmpty()}" }
                        )
                    ),
                    OrderDetailsSection(
                        R.drawable.ic_s_store, null,
                        stringRepository.getFormattedString(
                            R.string.order_summary_details_fast_delivery_store_title_android,
                            storeName.orEmpty(), "${storeStreet.orEmpty()}, ${storeCity.orEmpty()}"
                        )
                    ),
                    OrderDetailsSection(
                        R.drawable.ic_s_time, 1,
                        dateTime.orEmpty()
                    ),
                    OrderDetailsSection(
                        R.drawable.ic_s_euro, 4,
                        paymentType.orEmpty()
                    ),
                    OrderDetailsSection(
                        R.drawable.ic_order_details_id, 0,
                        stringRepository.getFormattedString(
                            R.string.history_order_details_order_number_format,
                            orderNumber.orEmpty()
                        )
                    )
                )
            }
            "CLICK_AND_COLLECT" -> {
                // Collection orders read only the collection point name for their location row and
                // ignore any address fields in the response.
                val fulfillmentCenter = params.collectionPointName
                val dateTime = params.dateTimeFormatted
                val paymentType = params.paymentTypeName
                val orderNumber = params.code

                // The header uses the collect header string instead of the delivery header shared
                // by the other two branches.
                listOf(
                    OrderSectionTitle(
                        stringRepository.getString(R.string.order_summary_details_section_collect_header),
                        "DetailsSectionTitleId"
                    ),
                    OrderDetailsSection(
                        R.drawable.ic_s_collection, 0,
                        stringRepository.getFormattedString(
                            R.string.order_summary_details_collect_title,
                            fulfillmentCenter.orEmpty()
                        )
                    ),
                    OrderDetailsSection(
                        R.drawable.ic_s_time, 1,
                        dateTime.orEmpty()
                    ),
                    OrderDetailsSection(
                        R.drawable.ic_s_euro, 4,
                        paymentType.orEmpty()
                    ),
                    OrderDetailsSection(
                        R.drawable.ic_order_details_id, 0,
                        stringRepository.getFormattedString(
                            R.string.history_order_details_order_number_format,
                            orderNumber.orEmpty()
                        )
                    )
                )
            }
            else -> throw IllegalArgumentException("Neither dispatch type is chosen")
        }
    }
}
