/*
 * A home tracking key with fixed area and event that carries a nullable label and three nullable
 * flags.
 */
package app.clickevents

import analytics.core.TrackingKeyProvider

class PlusCardClickDebugEvent(
    val label: String?,
    val flagOne: Boolean?,
    val flagTwo: Boolean?,
    val flagThree: Boolean?
) : TrackingKeyProvider {
    override val trackedArea = "home"

    override val trackedEvent = "plus_card_click_debug"
}
