package timeslot

import tracking2.trackAction

class BookSlotPerfLambda(private val viewModel: TimeSlotSelectionViewModel) : Function0<Unit> {
  override fun invoke() {
    // Sends fixed performance-tracking labels each time it runs.
    viewModel.analyticsTracker.trackAction(
      actionString = "[PERF] HTTP: Book slot",
      page = "[PERF] Overall: Book slot",
      navigation = "enter_action",
      BookSlotTrackingExtras
    )
  }
}
