package timeslot

import app.search.listeners.TransitionListenerAdapter

class RefreshTransitionListener(private val fragment: DayTimeSlotsFragment) :
    TransitionListenerAdapter() {
    /**
     * postValue queues the event rather than setting it at once. The reload starts right after.
     */
    override fun e(transition: m1.e0_2) {
        fragment.getViewModel().addedToBasketEvent.postValue(true)
        fragment.getViewModel().loadTimeSlots()
    }
}
