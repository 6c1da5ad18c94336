/*
 * Binds one slot day row: it stores the day in the binding, picks a background drawable and a text
 * color resource, then runs pending bindings at once so the row updates immediately. A tap on the
 * row reports the last day bound to it.
 */
package timeslot

import androidx.recyclerview.widget.RecyclerView
import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import be.dralera.feature.timeslot.R
import app.checkout.timeslot.SlotDayBinding
import mapping.Mapper
import styling.DayStyleProvider

internal class SlotDayViewHolder(
	internal val binding: SlotDayBinding,
	private val slotDayBackgroundProvider: Mapper<*, *>,
	private val slotDayTextColorProvider: DayStyleProvider,
	private val onItemSelected: (SlotDay) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

	init {
		// Throws if a tap arrives before any bind has set the day.
		itemView.setOnClickListener { onItemSelected(binding.slotDay!!) }
	}

	fun bind(slotDay: SlotDay, selected: Boolean) {
		binding.slotDay = slotDay
		// Selection outranks preferred slots, and a day with neither gets UNSELECTED_STATE.
		binding.selectedHour =
			if (selected) R.drawable.bgd_item_slot_day_selected
			else if (slotDay.hasPreferredTimeSlots) R.drawable.bgd_item_slot_day_with_preferred_timeslots
			else UNSELECTED_STATE
		// Unavailable days always get the unavailable color, even when selected. An available day
		// with no available and no preferred slots gets it too.
		binding.selectedMinute =
			if (!slotDay.available) R.color.slot_day_text_unavailable
			else if (selected || slotDay.hasPreferredTimeSlots) R.color.slot_day_text_selected
			else if (slotDay.hasAvailableTimeSlots) R.color.slot_day_text_available
			else R.color.slot_day_text_unavailable
		binding.executePendingBindings()
	}

	/** Reports a tapped day, the same way a tap on the row does. */
	fun onDayClick(day: SlotDay) = onItemSelected(day)

	companion object {
		const val UNSELECTED_STATE = 0
	}
}
