/*
 * Shows a MoreMenuDebugSwitchItem through a switch binding and reports clicks on the whole row.
 */
package app.moremenu

import app.ui.binding2.SwitchBinding
import viewholder.BaseProductViewHolder

internal class MoreMenuViewHolder(
  internal val binding: SwitchBinding,
  internal val onMoreMenuListener: (MoreMenuDebugSwitchItem) -> Unit,
) : BaseProductViewHolder<MoreMenuDebugSwitchItem>(binding.root) {

  override fun bind(model: MoreMenuDebugSwitchItem) {
    binding.viewModel = model
  }

  init {
    // The model is read when clicked, so a null model skips the listener.
    binding.root.setOnClickListener {
      binding.viewModel?.let { onMoreMenuListener(it) }
    }
  }

  companion object {
    const val viewType = 0
  }
}
