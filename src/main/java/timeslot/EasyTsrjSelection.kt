/*
 * Describes one cart list row carrying service and time slot data, with no nested rows.
 */
package timeslot

import androidx.annotation.LayoutRes
import be.dralera.feature.timeslot.R
import listitem.ListItem2

data class EasyTsrjSelection(
	val navigationType: String,
	val easyTsrjServiceData: EasyTsrjServiceData,
	val easyTsrjTimeSlotData: EasyTsrjTimeSlotData,
	@LayoutRes val layoutRes: Int? = R.layout.item_cart_static_component
) : ListItem2 {

	/**
	 * Id and type are constants, so every instance shares them.
	 */
	override val rowId: String get() = "1122"

	override val rowType: Int get() = 1122

	override fun nestedContent(): MutableList<ListItem2>? = null
}
