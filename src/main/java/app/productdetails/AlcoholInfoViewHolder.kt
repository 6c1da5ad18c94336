/*
 * Row holder that pushes a title, description, id and alcohol percentage into its data binding.
 */
package app.productdetails

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ProductDetailsInfoExtendedBinding

class AlcoholInfoViewHolder(
    private val binding: ProductDetailsInfoExtendedBinding
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * All four values go straight to binding setters, with no formatting or null handling here.
   */
  fun bind(title: String, text: String, id: String, alcoholPercentage: String) {
    binding.setName(title)
    binding.setDescription(text)
    binding.setItemId(id)
    binding.setAlcoholPercentage(alcoholPercentage)
  }

  companion object {
    const val viewType = 0
  }
}
