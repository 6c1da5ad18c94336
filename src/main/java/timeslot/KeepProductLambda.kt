/*
 * Reports a missing product as kept to the fragment's view model.
 */
package timeslot

import app.cart.gift.ProductItem

internal class KeepProductLambda(private val fragment: DayTimeSlotsFragment) : (ProductItem, Int) -> Unit {
	override fun invoke(product: ProductItem, position: Int) {
		// A position of -1 is skipped, so no action is reported for it.
		if (position != -1) {
			fragment.viewModelValue.onMissingItemAction(product, "kept")
		}
	}
}
