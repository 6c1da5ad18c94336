/*
 * Builds the numbered checklist shown after an order is confirmed and returns it wrapped in a
 * Single. The wording is chosen by delivery type and payment type. The text comes from the string
 * repository held by the OrderConfirmedItemsUseCase passed in, which also formats the
 * track-and-trace minutes. The home-delivery branch and the fallback branch may append one extra
 * track-and-trace item; the fast-delivery and click-and-collect branches never do.
 */
package app.orderconfirmation

import app.payment.model.ConfirmedListItem
import app.payment.model.TractAndTraceConfigs
import app.text.formatString
import be.dralera.feature.payment.R
import io.reactivex.Single

/**
 * Implements a function type, so an instance can be passed wherever a mapper from
 * TractAndTraceConfigs is expected. The params are fixed at construction and reused on every call.
 */
class OrderConfirmedItemsMapper(
    private val params: OrderConfirmedItemsUseCase.Param,
    private val mapper: OrderConfirmedItemsUseCase,
) : (TractAndTraceConfigs) -> Single<List<ConfirmedListItem>> {

    /**
     * The nested with blocks make members of params shadow same-named members of the configs.
     * Names such as deliveryType therefore resolve against params first.
     */
    override fun invoke(tractAndTraceConfigs: TractAndTraceConfigs): Single<List<ConfirmedListItem>> = with(tractAndTraceConfigs) {
        with(params) {
            val stringRepository = mapper.stringRepository
            // The branches are tested in order with exact string matches. paymentType 0 selects
            // the offline wording and 1 the online wording. Any other combination, such as
            // CLICK_AND_COLLECT with paymentType 2, falls through to the final else and gets the
            // online home-delivery list.
            val itemList = if (deliveryType == "CLICK_AND_COLLECT" && paymentType == 0) {
                // Offline click-and-collect has four items. The third fills the time-slot template
                // with deliveryTime and rangeTimeSlot and carries an empty third argument.
                listOf(
                    ConfirmedListItem(1, stringRepository.getString(R.string.order_confirmed_screen_item_collect_offline_1)),
                    ConfirmedListItem(2, stringRepository.getString(R.string.order_confirmed_screen_item_collect_offline_2)),
                    ConfirmedListItem(
                        3,
                        formatString(
                            stringRepository.getString(R.string.order_confirmed_screen_item_collect_offline_time_slot_android),
                            deliveryTime,
                            rangeTimeSlot,
                        ),
                        "",
                    ),
                    ConfirmedListItem(4, stringRepository.getString(R.string.order_confirmed_screen_item_collect_offline_4)),
                )
            } else if (deliveryType == "CLICK_AND_COLLECT" && paymentType == 1) {
                // Online click-and-collect has three items, with no fourth step as in the offline
                // variant.
                listOf(
                    ConfirmedListItem(1, stringRepository.getString(R.string.order_confirmed_screen_item_collect_online_1)),
                    ConfirmedListItem(2, stringRepository.getString(R.string.order_confirmed_screen_item_collect_online_2)),
                    ConfirmedListItem(
                        3,
                        formatString(
                            stringRepository.getString(R.string.order_confirmed_screen_item_collect_online_time_slot_android),
                            deliveryTime,
                            rangeTimeSlot,
                        ),
                        "",
                    ),
                )
            } else if (deliveryType == "FAST_DELIVERY" && paymentType == 1) {
                // Fast delivery section
                listOf(
                    ConfirmedListItem(1, stringRepository.getString(R.string.order_confirmed_screen_item_delivery_online_1)),
                    ConfirmedListItem(2, stringRepository.getString(R.string.order_confirmed_screen_item_delivery_online_2)),
                    ConfirmedListItem(
                        3,
                        formatString(
                            stringRepository.getString(R.string.order_confirmed_screen_item_delivery_online_time_slot_android),
                            deliveryTime,
                            rangeTimeSlot,
                        ),
                        "",
                    ),
                )
            } else if (deliveryType == "FAST_DELIVERY" && paymentType == 0) {
                // Fast delivery offline reuses the same delivery_offline strings as home delivery
                // offline and has four items. It never adds the track-and-trace item, even when
                // track and trace is enabled.
                listOf(
                    ConfirmedListItem(1, stringRepository.getString(R.string.order_confirmed_screen_item_delivery_offline_1)),
                    ConfirmedListItem(2, stringRepository.getString(R.string.order_confirmed_screen_item_delivery_offline_2)),
                    ConfirmedListItem(
                        3,
                        formatString(
                            stringRepository.getString(R.string.order_confirmed_screen_item_delivery_offline_time_slot_android),
                            deliveryTime,
                            rangeTimeSlot,
                        ),
                        "",
                    ),
                    ConfirmedListItem(4, stringRepository.getString(R.string.order_confirmed_screen_item_delivery_offline_4)),
                )
            } else {
                // Only HOME_DELIVERY with paymentType 0 lands here; every remaining case goes to
                // the inner else.
                if (deliveryType == "HOME_DELIVERY" && paymentType == 0) {
                    // Home delivery - offline
                    mutableListOf<ConfirmedListItem>().apply {
                        // A mutable list is used so the track-and-trace item can be appended
                        // conditionally after the four fixed items.
                        add(ConfirmedListItem(1, stringRepository.getString(R.string.order_confirmed_screen_item_delivery_offline_1)))
                        add(ConfirmedListItem(2, stringRepository.getString(R.string.order_confirmed_screen_item_delivery_offline_2)))
                        add(
                            ConfirmedListItem(
                                3,
                                formatString(
                                    stringRepository.getString(R.string.order_confirmed_screen_item_delivery_offline_time_slot_android),
                                    deliveryTime,
                                    rangeTimeSlot,
                                ),
                                "",
                            ),
                        )
                        add(ConfirmedListItem(4, stringRepository.getString(R.string.order_confirmed_screen_item_delivery_offline_4)))
                        // When enabled, this item is numbered 5 because it follows the four fixed
                        // items. When disabled, the list ends at 4.
                        if (isTrackAndTraceEnabled) {
                            // The use case formats the minutes before they are substituted into
                            // the track-and-trace template.
                            val deliveryMinutes = mapper.formatTrackAndTraceMinutes(
                                trackAndTraceMinutes,
                            )
                            val firstPartDeliveryMinutes = formatString(
                                stringRepository.getString(R.string.order_confirmed_screen_item_delivery_track_and_trace),
                                deliveryMinutes,
                            )
                            // The bold part is a separate resource, passed as the item's third
                            // constructor argument rather than merged into the text.
                            val boldPart =
                                stringRepository.getString(R.string.order_confirmed_screen_item_delivery_track_and_trace_bold_part)
                            add(ConfirmedListItem(5, firstPartDeliveryMinutes, boldPart))
                        }
                    }
                } else {
                    // Home delivery - online, and any other delivery type
                    mutableListOf<ConfirmedListItem>().apply {
                        // Fallback list of three online-delivery items. It serves HOME_DELIVERY
                        // with a non-zero payment type, any other delivery type, and any unmatched
                        // paymentType.
                        add(ConfirmedListItem(1, stringRepository.getString(R.string.order_confirmed_screen_item_delivery_online_1)))
                        add(ConfirmedListItem(2, stringRepository.getString(R.string.order_confirmed_screen_item_delivery_online_2)))
                        add(
                            ConfirmedListItem(
                                3,
                                formatString(
                                    stringRepository.getString(R.string.order_confirmed_screen_item_delivery_online_time_slot_android),
                                    deliveryTime,
                                    rangeTimeSlot,
                                ),
                                "",
                            ),
                        )
                        if (isTrackAndTraceEnabled) {
                            val deliveryMinutes = mapper.formatTrackAndTraceMinutes(
                                trackAndTraceMinutes,
                            )
                            val firstPartDeliveryMinutes = formatString(
                                stringRepository.getString(R.string.order_confirmed_screen_item_delivery_track_and_trace),
                                deliveryMinutes,
                            )
                            val boldPart =
                                stringRepository.getString(R.string.order_confirmed_screen_item_delivery_track_and_trace_bold_part)
                            // This track-and-trace item is numbered 4 because only three fixed
                            // items precede it. For example, HOME_DELIVERY with paymentType 1 and
                            // tracking on gives items 1 to 4.
                            add(ConfirmedListItem(4, firstPartDeliveryMinutes, boldPart))
                        }
                    }
                }
            }
            // Single.just captures the list that is already built. All string lookups therefore
            // happen when invoke runs, not when the Single is subscribed.
            Single.just(itemList)
        }
    }
}
