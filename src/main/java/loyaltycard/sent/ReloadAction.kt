package loyaltycard.sent

import cw0.c_2

class ReloadAction(val viewModel: CardSentViewModel) : (c_2) -> Unit {
    /**
     * Shows loading when invoked. OnCompletionAction hides it again.
     */
    override operator fun invoke(disposable: c_2) {
        viewModel.showLoading()
    }
}
