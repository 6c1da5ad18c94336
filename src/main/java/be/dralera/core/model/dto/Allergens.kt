/*
 * Carries a product's allergen list, short product info and label as a product-details entry of
 * type 3.
 */
package be.dralera.core.model.dto

import be.dralera.core.model.dto.shop.product.ProductDetailsInfoItem
import be.dralera.products.models.response.product.ShortProductInfo
import be.dralera.products.models.response.productdetails.Allegery

data class Allergens(
    val productInfo: ShortProductInfo,
    val allergensList: List<Allegery>,
    override val label: String,
) : ProductDetailsInfoItem {
    override val type: Int = 3
}
