package products

import be.dralera.core.data.analytics.TrackedCategory

/**
 * The identity of a product as analytics and navigation need it: its code and the category it is
 * tracked under.
 */
data class ProductMainData(
    val code: String,
    val name: String,
    val analyticsTrackedCategory: TrackedCategory
)
