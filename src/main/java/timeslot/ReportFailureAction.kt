package timeslot

import io.reactivex.functions.Consumer

/** Sends a failure of the second currency lookup to the view model's error handler. */
class ReportFailureAction(private val viewModel: TimeSlotViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
