package app.productdetails

import androidx.recyclerview.widget.DiffUtil

class ListItemDiffCallback : DiffUtil.ItemCallback<List<String>>() {
  override fun areContentsTheSame(
      oldItem: List<String>,
      newItem: List<String>) = oldItem == newItem

  /**
   * The lists carry no id, so identity and contents both use list equality.
   */
  override fun areItemsTheSame(
      oldItem: List<String>,
      newItem: List<String>) = oldItem == newItem
}
