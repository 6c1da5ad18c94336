/*
 * When a row at the given position is removed, reports that missing-items row as removed, but only
 * when it is an unavailable product.
 */
package timeslot

import cart.rows.UnavailableProduct

internal class RemoveMissingItemLambda(private val fragment: DayTimeSlotsFragment) : (Int) -> Unit{
	override fun invoke(position: Int) {
		fragment.missingItemsAdapter.getItemAt(position).let { item ->
			if (item is UnavailableProduct) {
				fragment.viewModelValue.onMissingItemAction(item, "removed")
			}
		}
	}
}
