/*
 * Holds description text, identifiers, alcohol percentage and an optional tracked category tree as
 * a product-details entry of type 1.
 */
package be.dralera.core.model.dto

import be.dralera.core.data.analytics.TrackedCategoryTree
import be.dralera.core.model.dto.shop.product.ProductDetailsInfoItem

data class Description(
    val text: String,
    override val label: String,
    val id: String,
    val alcoholPercentage: String,
    val categoryTree: TrackedCategoryTree? = null,
    val productDetailsCode: String,
) : ProductDetailsInfoItem {
    override val type: Int = 1
}
