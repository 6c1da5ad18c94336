/*
 * Tracking key for the games play now button click; both default names can be overridden.
 */
package app.analytics.offers2

import analytics.core.TrackingKeyProvider

data class ClickGamesPlayNowButton(
        override val trackedArea: String = "offers_overview",
        override val trackedEvent: String = "click_games_play_now_button"
) : TrackingKeyProvider
