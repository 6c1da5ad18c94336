/*
 * Reports the fixed tracking area "health" and event "View nutriscore alternatives", carrying a
 * productType that, unlike the profile row's, cannot be null.
 */
package app.nutriscore2

import analytics.core.TrackingKeyProvider

class ViewNutriscoreAlternativesRow(val productType: String) : TrackingKeyProvider {
    val category = "health"
    val title = "View nutriscore alternatives"

    override val trackedArea: String get() {
        return category
    }

    override val trackedEvent: String get() {
        return title
    }
}
