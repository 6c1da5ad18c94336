/*
 * Cancel callback for dialogs that navigates back through the view model's feature navigator.
 */
package app.smsverification

class AlertCancelAction(
    val viewModel: SmsVerificationViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.smsVerificationFeatureNavigator.goBack()
    }
}
