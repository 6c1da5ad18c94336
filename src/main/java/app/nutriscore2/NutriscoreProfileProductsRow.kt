package app.nutriscore2

import analytics.core.TrackingKeyProvider

class NutriscoreProfileProductsRow(val productType: String?) : TrackingKeyProvider {
    /**
     * category and title double as the tracked area and event names.
     */
    val category = "health"
    val title = "Nutriscore profile products"

    override fun getTrackedArea(): String {
        return category
    }

    override fun getTrackedEvent(): String {
        return title
    }
}
