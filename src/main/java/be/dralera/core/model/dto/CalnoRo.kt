/*
 * Pairs a short product summary with one feature under a label, as a product-details item whose
 * type code is fixed at 5.
 */
package be.dralera.core.model.dto

import be.dralera.core.model.dto.shop.product.ProductDetailsInfoItem
import be.dralera.products.models.response.product.ShortProductInfo
import be.dralera.products.models.response.productdetails.Feature

data class CalnoRo(
    val productInfo: ShortProductInfo, val feature: Feature, override val label: String
) : ProductDetailsInfoItem {

    override val type: Int
        get() = 5
}
