/*
 * Generic view holder that binds an item by setting it as a single data-binding variable.
 */
package app.ui.binding

import androidx.databinding.ViewDataBinding
import viewholder.BaseProductViewHolder

class BindingViewHolder<M, B : ViewDataBinding>(
    private val binding: B,
    private val variableId: Int
) : BaseProductViewHolder<M>(binding.root) {

    override fun bind(item: M) {
        binding.setVariable(variableId, item)
        // Runs pending bindings now, so the views show the new item immediately instead of on the
        // next frame.
        binding.executePendingBindings()
    }
}
