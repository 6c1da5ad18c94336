/*
 * Creates dashboard view holders for a list delegate, choosing DashboardItemViewHolder or
 * DashboardItemViewHolderI from an internal viewType that depends on which constructor was used.
 */
package app.dashboard

import android.view.ViewGroup
import be.dralera.synomex.recipes.R
import app.timeslots.TimeSelectionListener
import delegates.BaseItemDelegate
import app.perf.log.inflateBinding
import recipebinding.DashboardItemBinding
import viewholder.BaseProductViewHolder

class DashboardItemDelegate : BaseItemDelegate<Any, BaseProductViewHolder<*>> {
	
	val viewType: Int
	val itemContract: TimeSelectionListener
	
	constructor(
		itemViewType: Int,
		itemContract: TimeSelectionListener,
	) : super(itemViewType) {
		// itemViewType goes only to super; the holder choice here is fixed at 0, so this
		// constructor always yields DashboardItemViewHolder, e.g. DashboardItemDelegate(5, c).
		this.viewType = 0
		this.itemContract = itemContract
	}
	
	constructor(
		itemContract: TimeSelectionListener,
	) : super(12) {
		// Registers item view type 12 with the base delegate and selects the else branch, so this
		// constructor always yields DashboardItemViewHolderI.
		viewType = 1
		this.itemContract = itemContract
	}
	
	override fun createViewHolder(
		parent: ViewGroup,
		mainList: ArrayList<*>,
	): BaseProductViewHolder<*> = when (viewType) {
		0 -> DashboardItemViewHolder(
			parent.inflateBinding<DashboardItemBinding>(R.layout.item_meal_recipes_dashboard_basic_v2),
			itemContract,
		)
		
		else -> DashboardItemViewHolderI(
			parent.inflateBinding(R.layout.item_meal_recipes_dashboard_nutri_eror_item),
			itemContract,
		)
	}
}
