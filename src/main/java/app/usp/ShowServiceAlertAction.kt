/*
 * Confirm action of the change-service dialog: tracks ChangeDeliveryServiceAction(0) first, then
 * runs onConfirm.
 */
package app.usp

import app.delivery.options.ChangeDeliveryServiceAction

class ShowServiceAlertAction(private val viewModel: UspViewModel, private val onConfirm: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        viewModel.analyticsTracker.execute(ChangeDeliveryServiceAction(0), null)
        onConfirm()
    }
}
