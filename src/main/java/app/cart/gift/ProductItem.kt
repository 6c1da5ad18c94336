/*
 * Describes a listed product with its main data, an optional promotion, an optional image, a
 * count, and eligibility and stock flags.
 */
package app.cart.gift

import be.dralera.products.models.response.product.ShortProductInfo

interface ProductItem {
   val productCode: String
   val mainData: ShortProductInfo

   val name: String
   val promotion: PotentialPromotionInfo?
   val imageUrl: String?
   val count: Int
   val isPromoEligible: Boolean
   val isInStock: Boolean
}
