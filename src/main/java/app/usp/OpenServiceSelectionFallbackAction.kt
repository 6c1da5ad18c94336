/*
 * Behaves exactly like OpenServiceSelectionAction; handleError attaches it to the non-cancelable
 * dialog shown for fast delivery type 0.
 */
package app.usp

class OpenServiceSelectionFallbackAction(private val viewModel: UspViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.uspNavigation.navigateToDeliveryOptions(0, fromUspScreen = viewModel.hasPendingChange)
    }
}
