/*
 * Appends one Nutritions entry, with the product info, the nutrients and a localized title, to the
 * shared items list on each invoke.
 */
package app.productdetails

import be.dralera.core.model.dto.Nutritions
import be.dralera.core.model.dto.shop.product.ProductDetailsItem
import be.dralera.my.R
import be.dralera.products.models.response.product.ShortProductInfo
import be.dralera.products.models.response.productdetails.NutrientWrapper

class AddNutritionItemLambda(
    private val items: ArrayList<ProductDetailsItem>,
    private val productInfo: ShortProductInfo,
    private val resources: ProductDetailsMapper
) : (List<NutrientWrapper>) -> Unit {
  override fun invoke(nutritions : List<NutrientWrapper>) {

      items.add(
          Nutritions(
              productInfo = productInfo,
              nutrients = ArrayList(nutritions),
              label = resources.stringRepository.getString(R.string.product_details_nutrition_item_title)
          )
      )
  }
}
