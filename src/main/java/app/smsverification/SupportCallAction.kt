/*
 * Runs the support use case and passes its result, cast to String, to the navigator's
 * returnPhoneNumber.
 */
package app.smsverification

import app.usecase.executeUseCase

class SupportCallAction(
    val viewModel: SmsVerificationViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.smsVerificationFeatureNavigator.returnPhoneNumber(executeUseCase(viewModel.interactor.getSupportUseCase) as String)
    }
}
