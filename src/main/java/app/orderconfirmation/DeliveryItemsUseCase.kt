/*
 * Builds the list items for the guest checkout order confirmation screen. It first reads two
 * settings and turns them into tracking flags through DeliveryTrackingConfigMapper. It then
 * chooses a layout from delivery type and payment type: collect paid online, collect paid offline,
 * home delivery paid offline, and otherwise the home delivery paid online layout. Each layout runs
 * access item, header with the order id, numbered text items and the button. Only the two home
 * delivery layouts may add a track-and-trace text item when tracking is enabled.
 */
package app.orderconfirmation

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import app.platform.StringProvider
import listitem.ListItem2
import be.dralera.feature.payment.R
import checkout5.GuestCheckoutConfirmAccessItem
import checkout5.GuestCheckoutConfirmedAcceptedButtonItem
import checkout5.GuestCheckoutConfirmedAcceptedHeaderItem
import checkout5.GuestCheckoutTextItem
import javax.inject.Inject
import io.reactivex.Single

class DeliveryItemsUseCase @Inject constructor(private val stringRepository: StringProvider,
                                               private val configurationRepository: ConfigurationRepository) : UseCase<Single<List<ListItem2>>, DeliveryItemsUseCase.Param> {

    /**
     * The requested keys must equal the ones DeliveryTrackingConfigMapper reads; a key it cannot
     * find becomes a disabled map flag or empty minutes.
     */
    override fun execute(params: Param): Single<List<ListItem2>> =
        configurationRepository.getSettings(listOf(TRACK_AND_TRACE_ENABLED, POPULATE_TRACKING_DEVICE_ID_MINUTES)).map(DeliveryTrackingConfigMapper.instance::invoke)
            .flatMap {
                val isClickAndCollect = params.deliveryType == CLICK_AND_COLLECT
                // paymentType 1 is treated as paid online and 0 as paid offline; any other value
                // matches neither collect branch nor the offline delivery branch.
                val isOnlinePaid = params.paymentType == 1

                val deliveryTime = params.deliveryTime
                val rangeTimeSlot = params.rangeTimeSlot
                val orderId = params.orderId

                // The collect layouts return before the tracking flags are read, so click and
                // collect never shows the track-and-trace line.
                if (isClickAndCollect && isOnlinePaid) {
                    val confirmationDeliveryOnlineFirstLine = stringRepository.getString(R.string.guest_checkout_order_confirmed_screen_item_collect_online_1)
                    val confirmationDeliveryOnlineSecondLine = stringRepository.getString(R.string.guest_checkout_order_confirmed_screen_item_collect_online_2)
                    // The time slot string is formatted with deliveryTime and rangeTimeSlot in
                    // that order, and the same raw values also go to text item 3 alongside the
                    // formatted text.
                    val confirmationDeliveryOnlineThirdLine = stringRepository.getString(R.string.guest_checkout_order_confirmed_screen_item_collect_online_time_slot_android).format(deliveryTime, rangeTimeSlot)

                    return@flatMap Single.just(listOf<ListItem2>(GuestCheckoutConfirmAccessItem(),
                        GuestCheckoutConfirmedAcceptedHeaderItem(orderId = orderId),
                        GuestCheckoutTextItem(1, confirmationDeliveryOnlineFirstLine),
                        GuestCheckoutTextItem(2, confirmationDeliveryOnlineSecondLine),
                        GuestCheckoutTextItem(3, confirmationDeliveryOnlineThirdLine, deliveryTime, rangeTimeSlot),
                        GuestCheckoutConfirmedAcceptedButtonItem()))
                }

                // Checks paymentType directly rather than isOnlinePaid; this branch adds a fourth
                // text line before the button.
                if (isClickAndCollect && params.paymentType == 0) {
                    val confirmationCollectOfflineFirstLine = stringRepository.getString(R.string.guest_checkout_order_confirmed_screen_item_collect_offline_1)
                    val confirmationCollectOfflineSecondLine = stringRepository.getString(R.string.guest_checkout_order_confirmed_screen_item_collect_offline_2)
                    val confirmationCollectOfflineThirdLine = stringRepository.getString(R.string.guest_checkout_order_confirmed_screen_item_collect_offline_time_slot_android).format(deliveryTime, rangeTimeSlot)
                    val confirmationCollectOfflineFourthLine = stringRepository.getString(R.string.guest_checkout_order_confirmed_screen_item_collect_offline_4)

                    return@flatMap Single.just(listOf<ListItem2>(GuestCheckoutConfirmAccessItem(),
                        GuestCheckoutConfirmedAcceptedHeaderItem(orderId = orderId),
                        GuestCheckoutTextItem(1, confirmationCollectOfflineFirstLine),
                        GuestCheckoutTextItem(2, confirmationCollectOfflineSecondLine),
                        GuestCheckoutTextItem(3, confirmationCollectOfflineThirdLine, deliveryTime, rangeTimeSlot),
                        GuestCheckoutTextItem(4, confirmationCollectOfflineFourthLine),
                        GuestCheckoutConfirmedAcceptedButtonItem()))
                }

                // Anything that fails this test and the two collect tests, such as HOME_DELIVERY
                // with payment type 1 or an unknown delivery type, falls through to the
                // paid-online delivery layout below.
                val isHomeDeliveryOffline = params.deliveryType == HOME_DELIVERY && params.paymentType == 0

                val isTrackingEnabled = it.trackingMapEnabled
                val trackingMinutes = it.trackingDeviceIdMinutes

                // One mutable list serves both remaining layouts; each returns it straight after
                // adding the button, so the offline items never mix with the online ones.
                val list = mutableListOf<ListItem2>()

                if (isHomeDeliveryOffline) {
                    list.add(GuestCheckoutConfirmAccessItem())
                    list.add(GuestCheckoutConfirmedAcceptedHeaderItem(orderId = orderId))

                    val confirmationDeliveryOfflineFirstLine = stringRepository.getString(R.string.guest_checkout_order_confirmed_screen_item_delivery_offline_1)
                    list.add(GuestCheckoutTextItem(1, confirmationDeliveryOfflineFirstLine))

                    val confirmationDeliveryOfflineSecondLine = stringRepository.getString(R.string.guest_checkout_order_confirmed_screen_item_delivery_offline_2)
                    list.add(GuestCheckoutTextItem(2, confirmationDeliveryOfflineSecondLine))

                    val confirmationDeliveryOfflineThirdLine = stringRepository.getString(R.string.guest_checkout_order_confirmed_screen_item_delivery_offline_time_slot_android).format(deliveryTime, rangeTimeSlot)
                    list.add(GuestCheckoutTextItem(3, confirmationDeliveryOfflineThirdLine, deliveryTime, rangeTimeSlot))

                    val confirmationDeliveryOfflineFourthLine = stringRepository.getString(R.string.guest_checkout_order_confirmed_screen_item_delivery_offline_4)
                    list.add(GuestCheckoutTextItem(4, confirmationDeliveryOfflineFourthLine))

                    // The track-and-trace item follows the four offline texts, so it is number 5
                    // here and number 4 in the online layout, giving eight items with tracking and
                    // seven without.
                    if (isTrackingEnabled) {
                        // The minutes fragment is built by formatTrackAndTraceMinutes and then
                        // substituted into the main sentence, while the bold part is passed
                        // separately to the same item.
                        val confirmationTrackAndTraceFirstLine = stringRepository.getString(R.string.guest_checkout_order_confirmed_screen_item_delivery_track_and_trace).format(formatTrackAndTraceMinutes(trackingMinutes))
                        val confirmationTrackAndTraceSecondLine = stringRepository.getString(R.string.guest_checkout_order_confirmed_screen_item_delivery_track_and_trace_bold_part)

                        list.add(GuestCheckoutTextItem(5, confirmationTrackAndTraceFirstLine, confirmationTrackAndTraceSecondLine))
                    }

                    list.add(GuestCheckoutConfirmedAcceptedButtonItem())

                    return@flatMap Single.just(list)
                }

                // Reached for home delivery paid online and for every combination no earlier
                // branch took.
                list.add(GuestCheckoutConfirmAccessItem())
                list.add(GuestCheckoutConfirmedAcceptedHeaderItem(orderId = orderId))

                val confirmationDeliveryOnlineFirstLine = stringRepository.getString(R.string.guest_checkout_order_confirmed_screen_item_delivery_online_1)
                list.add(GuestCheckoutTextItem(1, confirmationDeliveryOnlineFirstLine))

                val confirmationDeliveryOnlineSecondLine = stringRepository.getString(R.string.guest_checkout_order_confirmed_screen_item_delivery_online_2)
                list.add(GuestCheckoutTextItem(2, confirmationDeliveryOnlineSecondLine))

                val confirmationDeliveryOnlineThirdLine = stringRepository.getString(R.string.guest_checkout_order_confirmed_screen_item_delivery_online_time_slot_android).format(deliveryTime, rangeTimeSlot)
                list.add(GuestCheckoutTextItem(3, confirmationDeliveryOnlineThirdLine, deliveryTime, rangeTimeSlot))

                // With tracking on this layout holds seven items, without it six.
                if (isTrackingEnabled) {
                    val confirmationTrackAndTraceFirstLine = stringRepository.getString(R.string.guest_checkout_order_confirmed_screen_item_delivery_track_and_trace).format(formatTrackAndTraceMinutes(trackingMinutes))
                    val confirmationTrackAndTraceSecondLine = stringRepository.getString(R.string.guest_checkout_order_confirmed_screen_item_delivery_track_and_trace_bold_part)

                    list.add(GuestCheckoutTextItem(4, confirmationTrackAndTraceFirstLine, confirmationTrackAndTraceSecondLine))
                }

                list.add(GuestCheckoutConfirmedAcceptedButtonItem())

                return@flatMap Single.just(list)
            }

    /**
     * An empty minutes value, as the mapper gives when the setting is absent, yields the empty
     * string resource, so the sentence shows no minutes part; a value such as "30" is formatted
     * into the minutes fragment instead.
     */
    private fun formatTrackAndTraceMinutes(minutes: String): String {
        return if (minutes.isNotEmpty())
            stringRepository.getString(R.string.guest_checkout_order_confirmed_screen_item_delivery_track_and_trace_minutes_part).format(minutes)
        else
            stringRepository.getString(R.string.empty_string)
    }

    /**
     * paymentType carries the 1 online and 0 offline codes read above; orderId is shown in the
     * header item.
     */
    data class Param(val deliveryTime: String,
                     val rangeTimeSlot: String,
                     val deliveryType: String,
                     val paymentType: Int,
                     val orderId: String)

    /**
     * The two setting keys duplicate those in DeliveryTrackingConfigMapper and have to stay
     * identical to them.
     */
    companion object {
        private const val TRACK_AND_TRACE_ENABLED = "feature.delivery.tracking.map.show"
        private const val POPULATE_TRACKING_DEVICE_ID_MINUTES = "feature.populate.trackingDeviceId.minutes.before.delivery"
        private const val CLICK_AND_COLLECT = "CLICK_AND_COLLECT"
        private const val HOME_DELIVERY = "HOME_DELIVERY"
    }

}
