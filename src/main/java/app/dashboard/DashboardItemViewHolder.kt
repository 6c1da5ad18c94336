/*
 * Binds a basic dashboard row: the model goes to the generated binding, a tap reports
 * model.rowType to the time selection listener, and the label is resolved through SydalioViews.
 */
package app.dashboard

import ui.databinding.bindViewModel
import app.binding.combine.setDebouncedClickListener
import app.timeslots.TimeSelectionListener
import uimodel.RecipesDashboardItemUiModel
import app.localization.SydalioViews
import recipebinding.DashboardItemBinding
import viewholder.BaseProductViewHolder

class DashboardItemViewHolder(
	val binding : DashboardItemBinding,
	val itemContract : TimeSelectionListener,
) : BaseProductViewHolder<RecipesDashboardItemUiModel>(binding.root) {
	
	override fun bind(model: RecipesDashboardItemUiModel) {
		bindViewModel(binding, 114, model)
		binding.dashboardItemRoot.setDebouncedClickListener {
			itemContract.onTimeChanged(model.rowType)
		}
		// Runs after bindViewModel, so this localized string is the last value written to the
		// label.
		binding.text.text = SydalioViews.getString(model.text,binding.root.context)
	}
}
