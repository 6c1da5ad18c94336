/*
 * Tracking key for opened games. Points follows two defaults, so callers pass it by name.
 */
package app.analytics.offers2

import analytics.core.TrackingKeyProvider

data class GamesOpened(
    override val trackedEvent: String = "games_opened",
    override val trackedArea: String = "offers_overview",
    val points: String
) : TrackingKeyProvider
