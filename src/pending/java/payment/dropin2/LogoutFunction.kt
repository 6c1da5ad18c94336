/*
 * Logs the user out and then syncs data on the io scheduler, and handles the outcome on the main
 * thread; sync starts only after logout completes.
 */
package payment.dropin2

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LogoutFunction(private val receiver: DropinPaymentViewModel) : () -> Unit {
    override fun invoke() {
        val interactor = receiver.interactor
        receiver.compositeDisposable.add(
            interactor.getLogoutUseCase().andThen(interactor.getSyncDataUseCase()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // A true result from handlePrivacyReset means it took over, so the back
                    // navigation is skipped; a failure of either step goes to handleErrorByToken.
                    if (!receiver.handlePrivacyReset()) {
                        receiver.navigateToStepByToken(DropinPaymentViewModel.BACK_TO_NAV_START)
                    }
                }) { throwable: Throwable -> receiver.handleErrorByToken(throwable) },
        )
    }
}
