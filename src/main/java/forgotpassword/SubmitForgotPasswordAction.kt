package forgotpassword

import app.forcepassword.DispatchRunnable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SubmitForgotPasswordAction(private val viewModel: ForgotPasswordViewModel): () -> Unit {
    override fun invoke() {
        viewModel.run {
            // A null emailInput is sent as an empty string rather than skipping the request.
            val email = emailInput.value ?: ""
            val request = forgotPasswordInteractor.requestForgotPasswordUseCase.repository.requestForgotPassword(email)
            // request on the io scheduler, results on the main thread
            val observer = request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // Loading shows when the request is subscribed.
                .doOnSubscribe(ShowProgressAction(this)::invoke)
                // The completion handler runs after success, error or an empty result and hides
                // loading.
                .doOnEvent(VerificationCompleteHandler(this)::invoke)
                // An empty result closes the screen.
                .subscribe(
                    SendVerificationCodeAction(this)::invoke,
                    HandleErrorReference(this)::invoke,
                    DispatchRunnable(this, 17)
                )
            // Registered in disposables so the request is cancelled together with the view model's
            // other subscriptions.
            disposables.add(observer)
        }
    }
}
