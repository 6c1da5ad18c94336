/*
 * Opens delivery options with mode 0, passing the view model's hasPendingChange flag as read at
 * call time.
 */
package app.usp

class OpenServiceSelectionAction(private val viewModel: UspViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.uspNavigation.navigateToDeliveryOptions(0, fromUspScreen = viewModel.hasPendingChange)
    }
}
