/*
 * Appends one Allergens entry, carrying the product info, the given list and a localized title, to
 * the shared items list on each invoke.
 */
package app.productdetails

import be.dralera.core.model.dto.Allergens
import be.dralera.core.model.dto.shop.product.ProductDetailsItem
import be.dralera.my.R
import be.dralera.products.models.response.product.ShortProductInfo
import be.dralera.products.models.response.productdetails.Allegery

class AddAllergensItemLambda(
    private val items: ArrayList<ProductDetailsItem>,
    private val productInfo: ShortProductInfo,
    private val resources: ProductDetailsMapper
): (List<Allegery>) -> Unit{
  override fun invoke(allergens : List<Allegery>) {
      // Calls append rather than replace, so a second invoke adds a duplicate allergens section.
      items.add(
        Allergens(
            productInfo = productInfo,
            allergensList = allergens,
            label = resources.stringRepository.getString(R.string.product_details_allergens_item_title)
        )
    )

  }
}
