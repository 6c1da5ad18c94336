/*
 * Tracking key for the discover partners button click; both default names can be overridden.
 */
package app.analytics.offers2

import analytics.core.TrackingKeyProvider

data class ClickDiscoverPartnersButton(
        override val trackedArea: String = "offers_overview",
        override val trackedEvent: String = "click:partner offer:discover"
) : TrackingKeyProvider
