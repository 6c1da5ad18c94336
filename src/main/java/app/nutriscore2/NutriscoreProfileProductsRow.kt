/*
 * Reports the fixed tracking area "health" and event "Nutriscore profile products" for this row,
 * carrying an optional productType alongside.
 */
package app.nutriscore2

import analytics.core.TrackingKeyProvider

class NutriscoreProfileProductsRow(val productType: String?) : TrackingKeyProvider {
    val category = "health"
    val title = "Nutriscore profile products"

    override val trackedArea: String get() {
        return category
    }

    override val trackedEvent: String get() {
        return title
    }
}
