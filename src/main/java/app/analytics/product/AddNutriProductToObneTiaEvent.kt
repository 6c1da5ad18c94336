/*
 * Data event carrying only a nutriScoreLetter, with overridable defaults for the nutriscore area
 * and add_product_to_list.
 */
package app.analytics.product

import analytics.core.TrackingKeyProvider

data class AddNutriProductToObneTiaEvent(
    val nutriScoreLetter: String,
    override val trackedArea: String = "nutriscore",
    override val trackedEvent: String = "add_product_to_list"
) : TrackingKeyProvider
