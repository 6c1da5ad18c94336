/*
 * When a transition ends, posts true to the view model's addedToBasketEvent and then reloads the
 * time slots.
 */
package timeslot

import app.search.listeners.TransitionListenerAdapter

import androidx.transition.Transition

class RefreshTransitionListener(private val fragment: DayTimeSlotsFragment) :
    TransitionListenerAdapter() {
    override fun onTransitionEnd(transition: Transition) {
        fragment.getViewModel().addedToBasketEvent.postValue(true)
        fragment.getViewModel().loadTimeSlots()
    }
}
