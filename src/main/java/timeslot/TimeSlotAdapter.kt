/*
 * Delegate-based list adapter whose selection delegate keeps the currently selected slot as its
 * state; setSelected clears the old slot's flag, marks the new one and refreshes both rows.
 */
package timeslot

import app.adapter.ItemViewHolderFactory
import be.dralera.data.checkout.model.dto.timeslotselection.SlotTime
import app.nutriscore.ui.MixedItemDelegate
import ui.state.DelegateAdapter
import viewholders.ViewHolderFactory

internal class TimeSlotAdapter(timeSlotContract: TimeSlotSelectionViewModel3) : DelegateAdapter() {
  val selectionHolder = MixedItemDelegate(timeSlotContract)

  init {
    addDelegate(ItemViewHolderFactory(21))
    addDelegate(selectionHolder)
    addDelegate(ViewHolderFactory(1))
  }

  fun setSelected(time: SlotTime) {
    val previous = selectionHolder.state as SlotTime?
    if (previous != null) {
      previous.isSelected = false
      notifyItemChanged(items.indexOf(previous))
    }
    time.isSelected = true
    // Stored so the next call can find and unmark this slot.
    selectionHolder.state = time
    notifyItemChanged(items.indexOf(time))
  }
}
