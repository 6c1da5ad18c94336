/*
 * Shows one SavingsBannerComponent row by passing the model to its binding under id 114 and
 * flushing at once.
 */
package app.home.adapter

import viewholder.BaseProductViewHolder
import app.home.rows.FullRowContract
import app.ui.binding2.SavingsBannerBinding
import be.dralera.core.model.dto.home.components.SavingsBannerComponent
import ui.databinding.bindViewModel

class SavingsBannerViewHolder(
    val binding: SavingsBannerBinding,
    val itemContract: FullRowContract
) : BaseProductViewHolder<SavingsBannerComponent>(binding.root) {

    override fun bind(model: SavingsBannerComponent) {
        binding.bindViewModel(114, model)
        // This applies the binding immediately, so a recycled banner does not draw the previous
        // item first.
        binding.executePendingBindings()
    }
}
