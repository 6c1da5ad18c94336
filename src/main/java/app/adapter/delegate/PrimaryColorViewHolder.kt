/*
 * Binds an ExpandableSectionContent row. It sets the model under variable 114, recolors the title
 * and subtitle from the item's color resource, and installs a new ActionClickListener with
 * argument 6 on every bind before flushing the binding.
 */
package app.adapter.delegate

import androidx.core.content.ContextCompat
import cart.rows.ExpandableSectionContent
import app.ui.base.ActionClickListener
import app.ui.binding2.GuidelineHeaderBinding
import viewholder.BaseProductViewHolder
import ui.databinding.bindViewModel

class PrimaryColorViewHolder(
    internal val binding: GuidelineHeaderBinding
) : BaseProductViewHolder<Any>(binding.root) {
    override fun bind(model: Any) {
        val item = model as ExpandableSectionContent

        binding.bindViewModel(114, model)

        // When color is null, the title and subtitle keep whatever text colors they already had.
        item.color?.let {
            val color = ContextCompat.getColor(binding.root.context, it)
            binding.title.setTextColor(color)
            binding.subtitle.setTextColor(color)
        }

        binding.setClickListener(ActionClickListener(this, 6))
        binding.executePendingBindings()
    }

    companion object {
        const val viewType = 0
    }

}
