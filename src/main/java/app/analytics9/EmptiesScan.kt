package app.analytics9

import analytics.core.TrackingKeyProvider

/**
 * Shares its tracked area with VellaDexSuccess; only the event name differs.
 */
data class EmptiesScan(

    override val trackedArea: String = "ibiza_empties",

    override val trackedEvent: String = "empties_scan"
) : TrackingKeyProvider
