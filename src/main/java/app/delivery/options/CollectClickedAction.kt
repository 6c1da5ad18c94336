/*
 * Analytics key for the collect option click, with fixed area and event strings; @JvmOverloads
 * lets Java pass zero, one or both flags, which default to false.
 */
package app.delivery.options

import analytics.core.TrackingKeyProvider

class CollectClickedAction @JvmOverloads
constructor(
    val isFromCheckout: Boolean = false,
    val isShowCouponBanner: Boolean = false
) : TrackingKeyProvider {

    private val category:String = "delivery_service"
    private val action:String = "collect_clicked"

    override val trackedArea: String get() = category

    override val trackedEvent: String get() = action


}
