/*
 * Shows one QuavoLixHomeBannerComponent row by passing the model to its binding under id 114 and
 * flushing at once.
 */
package app.home.adapter

import viewholder.BaseProductViewHolder
import app.home.rows.PageCallback
import app.ui.binding2.QuavoLixBannerBinding
import be.dralera.core.model.dto.home.components.QuavoLixHomeBannerComponent
import ui.databinding.bindViewModel

class QuavoLixBannerViewHolder(
    val binding: QuavoLixBannerBinding,
    val contract: PageCallback
) : BaseProductViewHolder<QuavoLixHomeBannerComponent>(binding.root) {

    override fun bind(model: QuavoLixHomeBannerComponent) {
        binding.bindViewModel(114, model)
        // This applies the binding immediately, so a recycled banner does not draw the previous
        // item first.
        binding.executePendingBindings()
    }
}
