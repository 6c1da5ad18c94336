package app.registration2

import io.reactivex.rxjava3.disposables.Disposable

/* Shows the loading state when the subscription starts. */
class SubmitClickHandler(private val viewModel: RegistrationViewModel) : Function1<Disposable, Unit> {

    /**
     * The disposable is ignored. Only the loading state is shown.
     */
    override fun invoke(subscription: Disposable) {
        viewModel.showLoading()
    }
}
