/*
 * A data-class tracking key for the home speed-up-checkout click, with overridable defaults.
 */
package app.clickevents

import analytics.core.TrackingKeyProvider

data class SpeedUpCheckoutClickEvent(
    override val trackedArea: String = "home",
    override val trackedEvent: String = "clicks on speed up checkout"
) : TrackingKeyProvider
