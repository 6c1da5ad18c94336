package forgotpassword

import app.address.add.CallbackConsumer
import app.envconfig.FunctionConsumer
import app.forcepassword.DispatchRunnable
import app.injection3.ResultMapper
import coupon.book.offer.LambdaDispatcher

class SubmitForgotPasswordAction(private val viewModel: ForgotPasswordViewModel): () -> Unit {
    override fun invoke() {
        viewModel.run {
            // A null emailInput is sent as an empty string rather than skipping the request.
            val email = emailInput.value ?: ""
            val request = forgotPasswordInteractor.requestForgotPasswordUseCase.repository.requestForgotPassword(email)
            // request on the io scheduler, results on the main thread
            val scheduled = mw0.x_2(request, ResultMapper(1))
                .l(yw0.a_2.c)
                .i(bw0.a_2.a())
            // ShowProgressAction is attached here, so loading shows when the request is
            // subscribed.
            val withProgress = mw0.y_2(
                scheduled,
                CallbackConsumer(3, ShowProgressAction(this)),
                hw0.a_2.d,
                hw0.a_2.d,
                hw0.a_2.c,
                hw0.a_2.c
            )
            // The completion handler runs after either success or error and hides loading.
            val withCompletion = mw0.f_2(withProgress, FunctionConsumer(VerificationCompleteHandler(this), 4))
            val observer = mw0.b_2(
                LambdaDispatcher(29, SendVerificationCodeAction(this)),
                CallbackConsumer(4, HandleErrorReference(this)),
                DispatchRunnable(this, 17)
            )
            withCompletion.a(observer)
            // Registered in disposables so the request is cancelled together with the view model's
            // other subscriptions.
            disposables.b(observer)
        }
    }
}
