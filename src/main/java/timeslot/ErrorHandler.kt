package timeslot

import common.CommonUtils

class ErrorHandler(private val viewModel: TimeSlotSelectionPresenter) : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    // Logs the presenter's simple class name; the error is not rethrown.
    viewModel.log.e(CommonUtils.getSimpleClassName(viewModel))
  }
}
