/*
 * Carries one product for display with its quantity and an already formatted total price;
 * previouslyBought defaults to false and categoryName to null when omitted.
 */
package be.dralera.data.cart.entity.cart

import be.dralera.products.models.response.product.ShortProductInfo
import app.cart.gift.PotentialPromotionInfo

data class CartProductData(
    val product: ShortProductInfo,
    val imageUrl: String?,
    val promotionInfo: PotentialPromotionInfo?,
    val quantity: Int,
    val formattedTotalPrice: String,
    val previouslyBought: Boolean = false,
    val categoryName: String? = null
)
