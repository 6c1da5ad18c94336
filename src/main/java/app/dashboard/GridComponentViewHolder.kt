/*
 * Binds a grid card for a spend item, filling the title and description from resource ids or plain
 * text and reporting a fixed row type on tap.
 */
package app.dashboard

import ui.databinding.bindViewModel
import app.binding.combine.setDebouncedClickListener
import app.timeslots.TimeSelectionListener
import uimodel.RecipesDashboardSpendIxvoRioItemUiModel
import app.localization.SydalioViews
import app.zalvero.detail.RecipeCardBaseBinding
import viewholder.BaseProductViewHolder

class GridComponentViewHolder(
    val binding: RecipeCardBaseBinding,
    val itemContract : TimeSelectionListener
) : BaseProductViewHolder<RecipesDashboardSpendIxvoRioItemUiModel>(binding.root) {
    override fun bind(model: RecipesDashboardSpendIxvoRioItemUiModel) {
        bindViewModel(binding, 114, model)
        binding.card.setDebouncedClickListener {
            // Always reports 4, whatever the bound model holds.
            itemContract.onTimeChanged(4)
        }
        // Title order: a resource id wins, then the model's plain text, then an empty string; the
        // description falls back straight to empty.
        binding.title.text = model.title.resId?.let {
            SydalioViews.getString(it.toInt(), binding.root.context)
        } ?: model.title.text ?: ""
        binding.description.text = model.description?.let {
            SydalioViews.getString(it.toInt(), binding.root.context)
        } ?: ""
    }
}
