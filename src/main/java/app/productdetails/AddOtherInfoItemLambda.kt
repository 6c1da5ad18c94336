/*
 * Appends one OtherInformation entry, built from the given columns and a localized title, to the
 * shared items list; each invoke adds another entry.
 */
package app.productdetails

import be.dralera.core.model.dto.OtherInformation
import be.dralera.core.model.dto.shop.product.ProductDetailsItem
import be.dralera.my.R
import be.dralera.products.models.response.productdetails.OtherInfo

class AddOtherInfoItemLambda(
        private val items: ArrayList<ProductDetailsItem>,
        private val resources: ProductDetailsMapper): (List<OtherInfo>) -> Unit{
  override fun invoke(columns : List<OtherInfo>) {
    items.add(OtherInformation(
        columns, resources.stringRepository.getString(R.string.product_details_other_info_item_title)
    ))

  }
}
