package home3

/**
 * Positive action of the dialog shown when e-mail verification is switched off: it offers the
 * support phone number to call.
 */
class EmailVerificationAlertAction(private val viewModel: ProfileCompletionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.stepNavigation.showMessage(viewModel.interactor.getSupportPhoneNumberUseCase.execute(null))
    }
}
