/*
 * Compares lists of detail items by equality, for both identity and content.
 */
package app.productdetails

import androidx.recyclerview.widget.DiffUtil
import be.dralera.core.model.dto.shop.product.ProductDetailsItem

class ListItemDiffCallback : DiffUtil.ItemCallback<List<ProductDetailsItem>>() {
  override fun areContentsTheSame(
      oldItem: List<ProductDetailsItem>,
      newItem: List<ProductDetailsItem>) = oldItem == newItem

  /**
   * Any differing element makes DiffUtil see a different item, not an updated one.
   */
  override fun areItemsTheSame(
      oldItem: List<ProductDetailsItem>,
      newItem: List<ProductDetailsItem>) = oldItem == newItem
}
