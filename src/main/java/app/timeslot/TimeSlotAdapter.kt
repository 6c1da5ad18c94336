/*
 * Delegate adapter for the time-slot list. It registers a MixedItemDelegate bound to the selection
 * view model, then a ViewHolderFactory created with 1.
 */
package app.timeslot

import app.nutriscore.ui.MixedItemDelegate
import timeslot.TimeSlotSelectionViewModel
import ui.state.DelegateAdapter
import viewholders.ViewHolderFactory

class TimeSlotAdapter(timeSlotContract: TimeSlotSelectionViewModel) : DelegateAdapter() {

    private val timeSlotDelegate = MixedItemDelegate(timeSlotContract)

    init {
        addDelegate(timeSlotDelegate)
        addDelegate(
            ViewHolderFactory(1)
        )
    }
}
