package app.registration2

import io.reactivex.rxjava3.disposables.Disposable

/* Clears the form errors when the subscription starts. */
class ConfirmClickHandler(private val viewModel: RegistrationViewModel) : Function1<Disposable, Unit> {

    override fun invoke(subscription: Disposable) {
        // Errors from an earlier attempt are cleared before the new one runs.
        viewModel.holder.clearErrors()
    }
}
