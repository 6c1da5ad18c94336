/*
 * Builds the list items for the order confirmation screen from delivery type, payment type and the
 * time slot. It reads the tracking settings and maps them through OrderConfirmedConfigMapper. It
 * then returns one of three layouts: collect paid online, home delivery paid offline, or the home
 * delivery paid online layout for everything else. The header item always gets an empty order id.
 * Only the two delivery layouts can add a track-and-trace text item, built with
 * formatTrackAndTraceMinutes, when tracking is enabled.
 */
package app.orderconfirmation

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import app.platform.StringProvider
import listitem.ListItem2
import be.dralera.feature.payment.R
import checkout5.GuestCheckoutConfirmAccessItem as OrderConfirmAccessItem
import checkout5.GuestCheckoutConfirmedAcceptedButtonItem as OrderConfirmedAcceptedButtonItem
import checkout5.GuestCheckoutConfirmedAcceptedHeaderItem as OrderConfirmedAcceptedHeaderItem
import checkout5.GuestCheckoutTextItem as OrderTextItem
import javax.inject.Inject
import io.reactivex.Single

class OrderConfirmedItemsUseCase @Inject constructor(
    internal val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository,
) : UseCase<Single<List<ListItem2>>, OrderConfirmedItemsUseCase.Param> {

    /**
     * If reading the settings fails, that error reaches the caller, since no fallback is attached
     * here.
     */
    override fun execute(params: Param): Single<List<ListItem2>> =
        configurationRepository.getSettings(listOf(TRACK_AND_TRACE_ENABLED, POPULATE_TRACKING_DEVICE_ID_MINUTES)).map(OrderConfirmedConfigMapper.instance::invoke)
            .flatMap { tractAndTraceConfigs ->
                    val isClickAndCollect = params.deliveryType == CLICK_AND_COLLECT
                    // paymentType 1 counts as paid online and 0 as paid offline; other values
                    // match neither special branch.
                    val isOnlinePaid = params.paymentType == 1

                    val deliveryTime = params.deliveryTime
                    val rangeTimeSlot = params.rangeTimeSlot

                    // There is no separate collect offline layout here: collect with payment type
                    // 0 fails both tests and gets the home delivery paid online layout.
                    if (isClickAndCollect && isOnlinePaid) {
                        val confirmationDeliveryOnlineFirstLine = stringRepository.getString(R.string.order_confirmed_screen_item_collect_online_1)
                        val confirmationDeliveryOnlineSecondLine = stringRepository.getString(R.string.order_confirmed_screen_item_collect_online_2)
                        // Formatted with deliveryTime then rangeTimeSlot; item 3 also keeps both
                        // raw values.
                        val confirmationDeliveryOnlineThirdLine = stringRepository.getString(R.string.order_confirmed_screen_item_collect_online_time_slot_android).format(deliveryTime, rangeTimeSlot)

                        return@flatMap Single.just(listOf<ListItem2>(
                            OrderConfirmAccessItem(),
                            OrderConfirmedAcceptedHeaderItem(orderId = ""),
                            OrderTextItem(1, confirmationDeliveryOnlineFirstLine),
                            OrderTextItem(2, confirmationDeliveryOnlineSecondLine),
                            OrderTextItem(3, confirmationDeliveryOnlineThirdLine, deliveryTime, rangeTimeSlot),
                            OrderConfirmedAcceptedButtonItem()))
                    }

                    // Requires HOME_DELIVERY exactly, so an unknown delivery type with payment
                    // type 0 still takes the online layout.
                    val isHomeDeliveryOffline = params.deliveryType == HOME_DELIVERY && params.paymentType == 0

                    val isTrackingEnabled = tractAndTraceConfigs.trackingMapEnabled
                    val trackingMinutes = tractAndTraceConfigs.trackingDeviceIdMinutes

                    // Shared by both remaining layouts; the offline branch returns it before the
                    // online items would be appended.
                    val finalList = mutableListOf<ListItem2>()

                    if (isHomeDeliveryOffline) {
                        finalList.add(OrderConfirmAccessItem())
                        finalList.add(OrderConfirmedAcceptedHeaderItem(orderId = ""))

                        val confirmationDeliveryOfflineFirstLine = stringRepository.getString(R.string.order_confirmed_screen_item_delivery_offline_1)
                        finalList.add(OrderTextItem(1, confirmationDeliveryOfflineFirstLine))

                        val confirmationDeliveryOfflineSecondLine = stringRepository.getString(R.string.order_confirmed_screen_item_delivery_offline_2)
                        finalList.add(OrderTextItem(2, confirmationDeliveryOfflineSecondLine))

                        val confirmationDeliveryOfflineThirdLine = stringRepository.getString(R.string.order_confirmed_screen_item_delivery_offline_time_slot_android).format(deliveryTime, rangeTimeSlot)
                        finalList.add(OrderTextItem(3, confirmationDeliveryOfflineThirdLine, deliveryTime, rangeTimeSlot))

                        val confirmationDeliveryOfflineFourthLine = stringRepository.getString(R.string.order_confirmed_screen_item_delivery_offline_4)
                        finalList.add(OrderTextItem(4, confirmationDeliveryOfflineFourthLine))

                        // The tracking item comes after four offline texts, so it is number 5,
                        // giving eight items with tracking and seven without.
                        if (isTrackingEnabled) {
                            // The minutes fragment from formatTrackAndTraceMinutes fills the
                            // sentence's placeholder; the bold part goes to the item unformatted.
                            val confirmationTrackAndTraceFirstLine = stringRepository.getString(R.string.order_confirmed_screen_item_delivery_track_and_trace).format(formatTrackAndTraceMinutes(trackingMinutes))
                            val confirmationTrackAndTraceSecondLine = stringRepository.getString(R.string.order_confirmed_screen_item_delivery_track_and_trace_bold_part)

                            finalList.add(OrderTextItem(5, confirmationTrackAndTraceFirstLine, confirmationTrackAndTraceSecondLine))
                        }

                        finalList.add(OrderConfirmedAcceptedButtonItem())

                        return@flatMap Single.just(finalList)
                    }

                    finalList.add(OrderConfirmAccessItem())
                    finalList.add(OrderConfirmedAcceptedHeaderItem(orderId = ""))

                    val confirmationDeliveryOnlineFirstLine = stringRepository.getString(R.string.order_confirmed_screen_item_delivery_online_1)
                    finalList.add(OrderTextItem(1, confirmationDeliveryOnlineFirstLine))

                    val confirmationDeliveryOnlineSecondLine = stringRepository.getString(R.string.order_confirmed_screen_item_delivery_online_2)
                    finalList.add(OrderTextItem(2, confirmationDeliveryOnlineSecondLine))

                    val confirmationDeliveryOnlineThirdLine = stringRepository.getString(R.string.order_confirmed_screen_item_delivery_online_time_slot_android).format(deliveryTime, rangeTimeSlot)
                    finalList.add(OrderTextItem(3, confirmationDeliveryOnlineThirdLine, deliveryTime, rangeTimeSlot))

                    // Here the tracking item follows three texts and is number 4, for seven items
                    // with tracking and six without.
                    if (isTrackingEnabled) {
                        val confirmationTrackAndTraceFirstLine = stringRepository.getString(R.string.order_confirmed_screen_item_delivery_track_and_trace).format(formatTrackAndTraceMinutes(trackingMinutes))
                        val confirmationTrackAndTraceSecondLine = stringRepository.getString(R.string.order_confirmed_screen_item_delivery_track_and_trace_bold_part)

                        finalList.add(OrderTextItem(4, confirmationTrackAndTraceFirstLine, confirmationTrackAndTraceSecondLine))
                    }

                    finalList.add(OrderConfirmedAcceptedButtonItem())

                    // The last expression is the lambda's value, so this Single is what flatMap
                    // emits for the online layout.
                    Single.just(finalList)
            }


    /**
     * Non-empty minutes such as "15" are formatted into the minutes fragment; empty minutes, as
     * the mapper gives for a missing setting, yield the empty string resource. It is internal,
     * along with stringRepository, so code in the same module can reach them.
     */
    internal fun formatTrackAndTraceMinutes(minutes: String): String {
        return if (minutes.isNotEmpty())
            stringRepository.getString(R.string.order_confirmed_screen_item_delivery_track_and_trace_minutes_part).format(minutes)
        else
            stringRepository.getString(R.string.empty_string)
    }

    data class Param(val deliveryTime: String,
                     val rangeTimeSlot: String,
                     val deliveryType: String,
                     val paymentType: Int)

    /**
     * The setting keys repeat those in OrderConfirmedConfigMapper and must match them for the
     * flags to be found.
     */
    companion object {
        private const val TRACK_AND_TRACE_ENABLED = "feature.delivery.tracking.map.show"
        private const val POPULATE_TRACKING_DEVICE_ID_MINUTES = "feature.populate.trackingDeviceId.minutes.before.delivery"
        private const val CLICK_AND_COLLECT = "CLICK_AND_COLLECT"
        private const val HOME_DELIVERY = "HOME_DELIVERY"
    }
}
