/*
 * Shows the view model's loading state when subscribed; the disposable is ignored.
 */
package communication.preferences

import io.reactivex.disposables.Disposable

class ReloadAction(val viewModel: SelroRelViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.showLoading()
    }

}
