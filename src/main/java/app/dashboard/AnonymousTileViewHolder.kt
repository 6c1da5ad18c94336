/*
 * Binds a separator tile that shows no model data and only reports the model's row type to the
 * time selection listener when tapped.
 */
package app.dashboard

import app.binding.combine.setDebouncedClickListener
import app.timeslots.TimeSelectionListener
import uimodel.SeparatorUiModel
import recipebinding.AnonymousTileBinding
import viewholder.BaseProductViewHolder

class AnonymousTileViewHolder(
	val binding: AnonymousTileBinding,
	val itemContract: TimeSelectionListener,
) : BaseProductViewHolder<SeparatorUiModel>(binding.root) {
	
	override fun bind(model: SeparatorUiModel) {
		binding.root.setDebouncedClickListener {
			itemContract.onTimeChanged(model.rowType)
		}
	}
}
