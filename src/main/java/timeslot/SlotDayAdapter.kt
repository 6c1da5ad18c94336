/*
 * RecyclerView adapter that lists slot days, marks the one equal to selectedDay and passes taps to
 * the given callback. Callers fill slotDays and set selectedDay themselves and must notify the
 * adapter. A partial rebind carrying payload 0 refreshes a row's selection look.
 */
package timeslot

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import be.dralera.feature.timeslot.R
import app.checkout.timeslot.SlotDayBinding
import mapping.Mapper
import styling.DayStyleProvider

internal class SlotDayAdapter(
	val backgroundProvider: Mapper<*, *>,
	val textColorProvider: DayStyleProvider,
	val onItemSelected: (SlotDay) -> Unit
) : RecyclerView.Adapter<SlotDayViewHolder>() {

	val slotDays: MutableList<SlotDay> = ArrayList()
	/**
	 * Compared by equals against each bound day; null leaves every row unselected.
	 */
	var selectedDay: SlotDay? = null

	override fun getItemCount() = slotDays.size

	override fun onBindViewHolder(holder: SlotDayViewHolder, position: Int) {
		val day = slotDays[position]
		holder.bind(day, day == selectedDay)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotDayViewHolder {
		val binding: SlotDayBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_day_calendar, parent, false)
		return SlotDayViewHolder(binding, backgroundProvider, textColorProvider, onItemSelected)
	}

	override fun onBindViewHolder(holder: SlotDayViewHolder, position: Int, payloads: MutableList<Any>) {
		// Payload 0 rebinds the same way as a full bind. Any other payload list falls back to the
		// default handling, which does a full bind.
		if (payloads.contains(0)) {
			val day = slotDays[position]
			holder.bind(day, day == selectedDay)
		} else {
			super.onBindViewHolder(holder, position, payloads)
		}
	}
}
