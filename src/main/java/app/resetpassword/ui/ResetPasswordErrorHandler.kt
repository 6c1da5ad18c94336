/*
 * Routes reset-password failures. An ApiException with the invalid-token reason code shows an
 * alert. Any other error goes to errorHandler, with retry wired to resubmit the reset.
 */
package app.resetpassword.ui

import app.address.error.ApiException

class ResetPasswordErrorHandler(private val viewModel: ResetPasswordViewModel) : Function1<Throwable, kotlin.Unit> {
    override fun invoke(e: Throwable) {
        if (e is ApiException && e.reasonCode == "invalidMobileNumberVerificationToken") {
            viewModel.showInvalidTokenAlert()
        } else {
            viewModel.loadingState.value = true
            viewModel.errorAction.value = RetryAction(viewModel)
            viewModel.errorHandler.onHandle(e, ErrorItemSetter(viewModel.errorItem))
        }
    }
}
