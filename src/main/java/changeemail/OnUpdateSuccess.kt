/*
 * Shows the view model's loading indicator when invoked. The Disposable argument is unused.
 */
package changeemail

import io.reactivex.disposables.Disposable

class OnUpdateSuccess(private val viewModel: ChangeEmailViewModel) : Function1<Disposable, Unit> {

    override fun invoke(it: Disposable) {
        viewModel.showLoading()
    }
}
