/*
 * Shows the view model's loading state each time it is invoked, and ignores the Disposable it
 * receives.
 */
package home3

import io.reactivex.disposables.Disposable

class OnRefreshErrorLambda(val viewModel: HomeViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.showLoading()
    }
}
