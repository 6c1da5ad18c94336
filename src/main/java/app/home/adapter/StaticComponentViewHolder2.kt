/*
 * Shows one StaticComponent row by passing the model to its binding under id 114 and flushing the
 * binding immediately.
 */
package app.home.adapter

import viewholder.BaseProductViewHolder
import app.home.rows.StaticComponentListener
import app.ui.binding2.ItemHomeStaticComponentBindingBase
import be.dralera.core.model.dto.home.components.StaticComponent
import ui.databinding.bindViewModel

class StaticComponentViewHolder2(
    val binding: ItemHomeStaticComponentBindingBase,
    val itemContract: StaticComponentListener
) : BaseProductViewHolder<StaticComponent>(binding.root) {

    override fun bind(model: StaticComponent) {
        binding.bindViewModel(114, model)
        // This applies the binding now, so a recycled row does not draw or measure with the
        // previous item's data.
        binding.executePendingBindings()
    }
}
