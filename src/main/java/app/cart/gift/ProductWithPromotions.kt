package app.cart.gift

import be.dralera.products.models.response.product.ShortProductInfo

/**
 * Exposes a product's main data with an optional list of potential promotions and an optional
 * image URL.
 */
interface ProductWithPromotions {
   val mainData: ShortProductInfo
   val potentialPromotions: List<PotentialPromotionInfo>?
   val imageUrl: String?
}
