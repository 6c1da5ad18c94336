package app.payment.model

/**
 * Track-and-trace settings for a placed order: whether the delivery map is shown, and the
 * minutes setting for populating the tracking device id ("" when the setting is missing).
 */
data class TractAndTraceConfigs(
    val trackingMapEnabled: Boolean,
    val trackingDeviceIdMinutes: String,
) {
    /** The name the order-confirmed list uses for [trackingMapEnabled]. */
    val isTrackAndTraceEnabled: Boolean get() = trackingMapEnabled

    /** The name the order-confirmed list uses for [trackingDeviceIdMinutes]. */
    val trackAndTraceMinutes: String get() = trackingDeviceIdMinutes
}
