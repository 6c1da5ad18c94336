/*
 * Shows a MoreMenuItem and reports clicks on it.
 */
package app.moremenu

import app.ui.binding2.AbstractImageTextBinding
import viewholder.BaseProductViewHolder

internal class MoreMenuItemViewHolder(
  internal val onMoreMenuListener: (MoreMenuItem) -> Unit,
  internal val binding: AbstractImageTextBinding,
) : BaseProductViewHolder<MoreMenuItem>(binding.root) {

  override fun bind(model: MoreMenuItem) {
    binding.viewModel = model
  }

  init {
    // Registered once; the model is read at click time, so rebinding changes which item is
    // reported, and a null model skips the listener.
    binding.root.setOnClickListener {
      binding.viewModel?.let { onMoreMenuListener(it) }
    }
  }

  companion object {
    const val viewType = 0
  }
}
