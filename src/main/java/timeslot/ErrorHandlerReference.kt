/*
 * Function adapter that forwards every Throwable to the view model's handleError.
 */
package timeslot

class ErrorHandlerReference(private val viewModel: CheckoutTimeSlotSelectionViewModel) : Function1<Throwable, Unit> {
  override fun invoke(p1: Throwable) {
    viewModel.handleError(p1)
  }
}
