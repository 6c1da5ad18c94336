/*
 * A data-class tracking key for the home create-account click, with overridable area and event.
 */
package app.clickevents

import analytics.core.TrackingKeyProvider

data class CreateAccountClickEvent(
    override val trackedArea: String = "home",
    override val trackedEvent: String = "clicks on create account"
) : TrackingKeyProvider
