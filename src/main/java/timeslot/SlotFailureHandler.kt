/*
 * Hides the view model's loading state and ignores both the result and the failure.
 */
package timeslot

class SlotFailureHandler(private val viewModel: BaseTimeSlotViewModel) : (Any?, Throwable?) -> Unit {
    override fun invoke(
        result: Any?,
        failure: Throwable?
    ) {
        viewModel.hideLoading()

    }
}
