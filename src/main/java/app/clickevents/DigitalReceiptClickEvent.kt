/*
 * A data-class tracking key for the home digital-receipt click, with overridable area and event.
 */
package app.clickevents

import analytics.core.TrackingKeyProvider

data class DigitalReceiptClickEvent(
    override val trackedArea: String = "home",
    override val trackedEvent: String = "digital_receipt_click"
) : TrackingKeyProvider
