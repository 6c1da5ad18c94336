/*
 * Decides what follows the mode-0 fast-delivery-service check: a true result loads time slots,
 * directly or after a confirm dialog, while false sends the user to delivery options with mode 0.
 */
package app.usp

import be.dralera.my.R

class ServiceChangeHandler(private val viewModel: UspViewModel) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) {
            if (viewModel.deliveryType.value == null || viewModel.deliveryType.value != 0) {
                // Type 3 loads at once like type 0; null and every other type first show the
                // change-service dialog, whose confirm tracks the change and then loads.
                if (viewModel.deliveryType.value != null && viewModel.deliveryType.value == 3) {
                    UspViewModel.loadTimeSlots(viewModel)
                } else {
                    val onConfirm = LoadTimeSlotsAction(viewModel)
                    viewModel.alertMessageNavigator.showCustomDialog(R.string.change_service_alert_title, R.string.change_service_alert_message, R.string.change_service_alert_confirm,
                            R.string.change_service_alert_cancel, ShowServiceAlertAction(viewModel, onConfirm))
                }
            } else {
                UspViewModel.loadTimeSlots(viewModel)
            }
        } else {
            viewModel.uspNavigation.navigateToDeliveryOptions(0, fromUspScreen = viewModel.hasPendingChange)
        }
    }
}
