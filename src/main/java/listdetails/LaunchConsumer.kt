/*
 * Navigates to launch only when the timeslot state needs it, passing on whether the dispatch type
 * is empty.
 */
package listdetails

class LaunchConsumer(private val viewModel: ListDetailsViewModel) : (ListDetailsUseCases.TimeslotState) -> Unit {

    override fun invoke(state: ListDetailsUseCases.TimeslotState) {
        if (state.isNeedLaunch) {
            viewModel.listDetailsNavigation.navigateToLaunch(state.isDispatchTypeEmpty)
        }
    }
}
