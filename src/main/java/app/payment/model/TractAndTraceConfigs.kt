package app.payment.model

/**
 * Track-and-trace settings for a placed order: whether the delivery map is shown, and the
 * minutes setting for populating the tracking device id ("" when the setting is missing).
 */
data class TractAndTraceConfigs(
    val trackingMapEnabled: Boolean,
    val trackingDeviceIdMinutes: String,
)
