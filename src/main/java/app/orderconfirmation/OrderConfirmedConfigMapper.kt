/*
 * Turns a settings map into TractAndTraceConfigs for OrderConfirmedItemsUseCase, with the same
 * keys and rules as DeliveryTrackingConfigMapper.
 */
package app.orderconfirmation

import app.misc.isTrue
import app.payment.model.TractAndTraceConfigs

class OrderConfirmedConfigMapper : Function1<Map<String, String>, TractAndTraceConfigs> {

    companion object {
        private const val TRACK_AND_TRACE_ENABLED = "feature.delivery.tracking.map.show"
        private const val POPULATE_TRACKING_DEVICE_ID_MINUTES = "feature.populate.trackingDeviceId.minutes.before.delivery"

        val instance = OrderConfirmedConfigMapper()
    }

    /**
     * Flag text other than "true" in any case gives false from toBoolean(), and an absent minutes
     * key gives an empty string.
     */
    override fun invoke(map: Map<String, String>): TractAndTraceConfigs {
        return TractAndTraceConfigs(
            trackingMapEnabled = map[TRACK_AND_TRACE_ENABLED]?.toBoolean().isTrue(),
            trackingDeviceIdMinutes = map[POPULATE_TRACKING_DEVICE_ID_MINUTES] ?: ""
        )
    }
}
