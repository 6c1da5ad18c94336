/*
 * Builds the order-details list rows for a delivery from its dispatch type. Fast delivery yields a
 * section title and one store row whose text names the collection point and its street and town.
 * Click and collect and home delivery yield no rows, and any other dispatch type throws.
 */
package orderdetails3

import app.platform.StringProvider
import be.dralera.my.R
import cart.DeliveryDisplayInfo
import listitem.ListItem2 as ListItem
import javax.inject.Inject
import mapping.Mapper
import order.sections.OrderDetailsSection
import order.sections.OrderSectionTitle

class OrderDetailsMapper @Inject constructor(
    private val stringRepository: StringProvider
) : Mapper<DeliveryDisplayInfo, List<ListItem>> {

    override fun map(params: DeliveryDisplayInfo): List<ListItem> {
        // The dispatch type is matched by exact string, so a different case or spelling reaches
        // the throwing branch.
        return when (params.dispatchType) {
            "CLICK_AND_COLLECT" -> emptyList()
            "HOME_DELIVERY" -> emptyList()
            "FAST_DELIVERY" -> {
                val collectionPointName = params.collectionPointName
                val collectionPointTown = params.collectionPointTown
                val collectionPointStreet = params.collectionPointStreet
                // Both entries are non-null, so the fast delivery list always has exactly two
                // items.
                listOfNotNull(
                    OrderSectionTitle(
                        stringRepository.getString(R.string.order_summary_details_section_fast_delivery_header),
                        "DetailsSectionTitleId"
                    ),
                    OrderDetailsSection(
                        R.drawable.ic_s_store,
                        null,
                        stringRepository.getFormattedString(
                            R.string.order_summary_details_fast_delivery_store_title_android,
                            collectionPointName ?: "",
                            "${collectionPointStreet.orEmpty()}, ${collectionPointTown.orEmpty()}"
                        )
                    ),
                )
            }
            else -> throw IllegalArgumentException("Neither dispatch type is chosen")
        }
    }
}
