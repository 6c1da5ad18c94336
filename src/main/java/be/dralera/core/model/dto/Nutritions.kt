/*
 * Product details item of type 4 that holds a label, short product info and a nullable list of
 * nutrient wrappers.
 */
package be.dralera.core.model.dto

import be.dralera.core.model.dto.shop.product.ProductDetailsInfoItem
import be.dralera.products.models.response.product.ShortProductInfo
import be.dralera.products.models.response.productdetails.NutrientWrapper
import java.util.ArrayList

data class Nutritions constructor(
  val productInfo: ShortProductInfo,
  val nutrients: ArrayList<NutrientWrapper>?,
  override val label: String
) : ProductDetailsInfoItem {
  override val type: Int = 4
}
