/*
 * Analytics key for the fast delivery click, with fixed area and event strings; @JvmOverloads lets
 * Java pass zero, one or both flags, which default to false.
 */
package app.delivery.options

import analytics.core.TrackingKeyProvider

class FastDeliveryClickedAction @JvmOverloads constructor(
    val isFromCheckout: Boolean = false,
    val isShowCouponBanner: Boolean = false
) : TrackingKeyProvider{

    private val category:String = "delivery_service"
    private val action:String = "fast_delivery_clicked"

    override val trackedArea: String get() = category

    override val trackedEvent: String get() = action
}
