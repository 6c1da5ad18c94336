/*
 * Builds the single time slot card of the home page, always with id TIMESLOT_STATIC_COMPONENT and
 * type 3601. With a current slot, its dispatch type picks the message and icon and the slot's date
 * and time form the title; without one, the service type picks a delivery method name and a
 * default message is shown.
 */
package homepage

import be.dralera.my.R
import app.cms.entity.StaticComponentEntity
import app.scope.DateFormatting
import extensions.joinStrings
import javax.inject.Inject
import mapping.Mapper
import app.order.model.CurrentTimeSlot
import app.platform.StringProvider

class CurrentTimeSlotMapper @Inject constructor(

    private val stringRepository: StringProvider,
    private val timeFormatter: DateFormatting

) : Mapper<CurrentTimeSlotMapper.Param, StaticComponentEntity> {

    override fun map(params: Param): StaticComponentEntity {
        val currentTimeSlot = params.currentTimeSlot
        return if (currentTimeSlot != null) {
            // Message and card type for the dispatch type
            val card = when (currentTimeSlot.dispatchType) {
                "HOME_DELIVERY" -> {
                    Pair(
                        R.string.home_timeslot_item_delivery_message,
                        1
                    )
                }
                "FAST_DELIVERY" -> {
                    Pair(
                        R.string.home_timeslot_item_fast_delivery_message,
                        5
                    )
                }
                else -> {
                    // Every other dispatch type gets the collection message and icon 2.
                    Pair(
                        R.string.home_timeslot_item_collection_message,
                        2
                    )
                }
            }
            val title = stringRepository.getString(card.first)
            // The slot date goes to convertDate with input pattern dd/MM/yyyy and output pattern E
            // d MMM, and the result is joined with the slot time by joinStrings.
            val subtitle =
                joinStrings(timeFormatter.convertDate(1, 0,
                    currentTimeSlot.date, "dd/MM/yyyy", "E d MMM"),
                    currentTimeSlot.time)

            StaticComponentEntity(id = "TIMESLOT_STATIC_COMPONENT", title = subtitle, message = title, type = 3601, iconId = card.second)
        } else {
            // Service types 1, 0 and 2 map to next-day, fast and collect delivery names; any other
            // value gets the default title.
            val deliveryMethod = stringRepository.getString(
                when (params.serviceType) {
                    1 -> R.string.next_day_delivery_method
                    0 -> R.string.fast_delivery_method
                    2 -> R.string.collect_delivery_method
                    else -> R.string.home_timeslot_item_default_title
                }
            )
            val title = stringRepository.getString(R.string.time_slot_default_message)
            // Unlike the slot branch, title holds the default message here and message holds the
            // delivery method name.
            StaticComponentEntity(id = "TIMESLOT_STATIC_COMPONENT", title = title, message = deliveryMethod,  type = 3601, iconId = 3)
        }
    }

    data class Param(val currentTimeSlot: CurrentTimeSlot?, val serviceType: Int)
}
