/*
 * Runs UspViewModel.loadTimeSlots for the held view model when invoked, such as on dialog confirm.
 */
package app.usp

class LoadTimeSlotsAction(private val viewModel: UspViewModel) : Function0<Unit> {
    override fun invoke() {
        UspViewModel.loadTimeSlots(viewModel)
    }
}
