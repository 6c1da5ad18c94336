/*
 * Analytics key for the next day delivery click, with fixed area and event strings; @JvmOverloads
 * lets Java pass zero, one or both flags, which default to false.
 */
package app.delivery.options

import analytics.core.TrackingKeyProvider

class NextDayDeliveryClickedAction @JvmOverloads
constructor(
    val isFromCheckout: Boolean = false,
    val isShowCouponBanner: Boolean = false
) : TrackingKeyProvider{

    private val category:String = "delivery_service"
    private val action:String = "next_day_delivery_clicked"

    override val trackedArea: String get() = category

    override val trackedEvent: String get() = action
}
