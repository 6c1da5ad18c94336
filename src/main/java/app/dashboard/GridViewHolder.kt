/*
 * Binds a nested grid: each bind builds a new CatalogActivity adapter with six delegates, submits
 * the model's items to it, and attaches it to the recycler with a GridLayoutManager.
 */
package app.dashboard

import androidx.recyclerview.widget.GridLayoutManager
import be.dralera.synomex.recipes.R
import app.catalog.CatalogActivity
import app.timeslots.TimeSelectionListener
import uimodel.ListUiModel
import selmetro.ui.ViewHolderDelegate
import recipebinding.GridBinding
import viewholders.ViewHolderFactory
import viewholder.BaseProductViewHolder

class GridViewHolder(
	val binding: GridBinding,
	val itemContract: TimeSelectionListener,
) : BaseProductViewHolder<ListUiModel>(binding.root) {
	
	override fun bind(model: ListUiModel) {
		val adapter = CatalogActivity(0, 0)
		adapter
			.addDelegates(
				listOf(
					DashboardItemDelegate(2, itemContract), DashboardItemDelegate(3, itemContract),
					ViewHolderDelegate(itemContract), DashboardItemDelegate(5, itemContract),
					DashboardItemDelegate(itemContract), ViewHolderFactory(4)
				)
			)
		
		adapter.submitList(model.items)
		
		with(binding.recycler) {
			// The column count comes from an integer resource, so it can vary by device
			// configuration through resource qualifiers; a new manager replaces the previous one
			// on every bind.
			layoutManager = GridLayoutManager(
				binding.root.context,
				binding.root.context.resources.getInteger(R.integer.recipes_landing_columns_count)
			)
			this.adapter = adapter
		}
	}
}
