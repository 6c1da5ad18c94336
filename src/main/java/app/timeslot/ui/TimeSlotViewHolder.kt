/*
 * Binds one SlotTime to a slot row: it sets the slot and its selected state as binding variables,
 * shows the delivery cost, then flushes the bindings.
 */
package app.timeslot.ui

import app.timeslot.SlotSelectionListener
import app.timeslot.binding.SlotTimeBinding
import be.dralera.data.checkout.model.dto.timeslotselection.SlotTime
import viewholder.BaseProductViewHolder
import ui.databinding.bindViewModel

class TimeSlotViewHolder(
    val binding: SlotTimeBinding,
    val timeSlotContract: SlotSelectionListener
) :
    BaseProductViewHolder<SlotTime>(binding.root) {
    override fun bind(slot: SlotTime) {
        binding.bindViewModel(114, slot)
        binding.setBooleanVariable(182, slot.isSelected)

        val deliveryCost = slot.deliveryCost

        binding.labelView.apply {
            // Long costs are cut to 15 characters and end with an ellipsis
            if (deliveryCost.length > 15) {
                // Example: a 20-character cost becomes its first 15 characters plus the ellipsis,
                // 16 characters in all.
                val countedText = deliveryCost.substring(0, 15) + "\u2026"
                text = countedText
            } else {
                text = deliveryCost
            }
        }
        // Applies the pending bindings immediately, so the row shows this slot's values before it
        // is next drawn.
        binding.executePendingBindings()
    }
}
