/*
 * Product details item of type 2 holding a label and optional ingredients text.
 */
package be.dralera.core.model.dto

import be.dralera.core.model.dto.shop.product.ProductDetailsInfoItem

data class Ingredients constructor(
  val value: String?,
  override val label: String
) : ProductDetailsInfoItem {

  override val type: Int = 2
}
