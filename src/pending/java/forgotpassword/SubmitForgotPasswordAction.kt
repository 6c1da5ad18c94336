package forgotpassword

import app.address.add.CallbackConsumer
import app.envconfig.FunctionConsumer
import app.forcepassword.DispatchRunnable
import home2.ResultMapper
import coupon.book.offer.LambdaDispatcher

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SubmitForgotPasswordAction(private val viewModel: ForgotPasswordViewModel): () -> Unit {
    override fun invoke() {
        viewModel.run {
            // A null emailInput is sent as an empty string rather than skipping the request.
            val email = emailInput.value ?: ""
            val request = forgotPasswordInteractor.requestForgotPasswordUseCase.repository.requestForgotPassword(email)
            // request on the io scheduler, results on the main thread
            val scheduled = request.onErrorReturn(ResultMapper(1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // ShowProgressAction is attached here, so loading shows when the request is
            // subscribed.
            val withProgress = scheduled.doOnSubscribe(CallbackConsumer(3, ShowProgressAction(this)))
            // The completion handler runs after either success or error and hides loading.
            val withCompletion = withProgress.doFinally(FunctionConsumer(VerificationCompleteHandler(this), 4))
            val observer = withCompletion.subscribe(
                LambdaDispatcher(29, SendVerificationCodeAction(this)),
                CallbackConsumer(4, HandleErrorReference(this)),
                DispatchRunnable(this, 17)
            )
            // Registered in disposables so the request is cancelled together with the view model's
            // other subscriptions.
            disposables.add(observer)
        }
    }
}
