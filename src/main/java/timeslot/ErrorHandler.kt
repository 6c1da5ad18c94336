package timeslot

import common.CommonUtils

class ErrorHandler(private val viewModel: TimeSlotSelectionPresenter) : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    // Logs the presenter's simple class name with the error's stack trace; the error is not rethrown.
    viewModel.log.e(CommonUtils.getSimpleClassName(viewModel) + ": " + error.stackTraceToString())
  }
}
