package app.productdetails

import be.dralera.core.model.dto.Allergens
import be.dralera.core.model.dto.shop.product.ProductDetailsItem
import be.dralera.my.R
import be.dralera.products.models.response.product.ShortProductInfo

class AddAllergensItemLambda(
    private val items: ArrayList<ProductDetailsItem>,
    private val productInfo: ShortProductInfo,
    private val resources: ProductDetailsMapper
): (List<Allergen>) -> Unit{
  /**
   * Each call appends one more allergen section to the shared list. Unlike nutrition, the allergen
   * list is stored without copying.
   */
  override fun invoke(allergens : List<Allergen>) {
      items.add(
        Allergens(
            productInfo = productInfo,
            list = allergens,
            title = resources.stringRepository.getString(R.string.product_details_allergens_item_title)
        )
    )

  }
}
