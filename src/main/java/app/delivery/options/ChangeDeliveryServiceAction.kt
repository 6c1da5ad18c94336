/*
 * Analytics key for a delivery service change, with fixed area and event strings and the position
 * given at construction.
 */
package app.delivery.options

import analytics.core.TrackingKeyProvider

class ChangeDeliveryServiceAction : TrackingKeyProvider {

    val position : Int

    constructor(position: Int) : super() {
        this.position = position
    }

    override val trackedArea: String get() = "delivery_service"

    override val trackedEvent: String get() = "change_delivery_service"
}
