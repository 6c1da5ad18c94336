package app.smsverification

import utils.StringUtils

class SupportCallAction(
    val viewModel: SmsVerificationViewModel
) : () -> Unit {

    override fun invoke() {
        // The use-case result must be a String, or this cast throws.
        viewModel.navigator.callSupport(StringUtils.resultOf(viewModel.interactor.getSupportUseCase) as String)
    }
}
