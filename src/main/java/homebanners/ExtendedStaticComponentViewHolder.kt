/*
 * Binds an extended static component to its layout, flushes the pending bindings at once, and then
 * tints the icon when the model supplies a colour.
 */
package homebanners

import app.home.rows.StaticComponentListener
import app.ui.binding2.ExtendedStaticComponentBinding
import be.dralera.core.model.dto.home.ibiza.ExtendedStaticComponent
import ui.databinding.bindViewModel
import viewholder.BaseProductViewHolder

class ExtendedStaticComponentViewHolder(
    val binding: ExtendedStaticComponentBinding,
    internal val itemContract: StaticComponentListener,
) : BaseProductViewHolder<ExtendedStaticComponent>(binding.root) {

    override fun bind(model: ExtendedStaticComponent) {
        binding.bindViewModel(114, model)
        binding.executePendingBindings()
        // The tint step is skipped when colorResId is null.
        model.colorResId?.let {
            binding.icon.setColorFilter(it)
        }
    }
}
