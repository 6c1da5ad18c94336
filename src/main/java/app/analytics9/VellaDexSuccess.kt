/*
 * Supplies fixed default area and event keys for one analytics success event.
 */
package app.analytics9

import analytics.core.TrackingKeyProvider

data class VellaDexSuccess(

    override val trackedArea: String = "ibiza_empties",

    override val trackedEvent: String = "empties_success"
) : TrackingKeyProvider
