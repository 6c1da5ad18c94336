/*
 * Sends one tracking action with enter_action, two fixed book-slot labels and an empty trailing
 * callback.
 */
package timeslot

import tracking2.trackAction

class BookSlotPerfLambda(private val viewModel: TimeSlotSelectionViewModel2) : Function0<Unit> {
  override fun invoke() {
    viewModel.analyticsTracker.trackAction(
      format = "[PERF] HTTP: Book slot",
      name = "[PERF] Overall: Book slot",
      action = "enter_action",
      {}
    )
  }
}
