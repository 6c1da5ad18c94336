package home3

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sends the verification e-mail to the user's address, then runs onDone. A failure goes to
 * EmailVerificationHandler, which explains a disabled feature with a dialog; onDone is not run
 * then.
 */
class GetIsTransitionFlowFinishedUseCase(
    private val viewModel: ProfileCompletionViewModel,
    private val email: String,
    private val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val observer = (viewModel.interactor.verifyEmailAddressUseCase.execute(null) as Completable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onDone() }, { EmailVerificationHandler(viewModel)(it) })
        viewModel.disposables.add(observer)
    }
}
