/*
 * At subscription it builds a PostTrueAction around the view model and invokes it at once,
 * ignoring the Disposable itself.
 */
package accountdetails

import app.ui.base.PostTrueAction
import io.reactivex.disposables.Disposable

class ResultRefreshAction(viewModel: AccountDetailsViewModel2) :
    (Disposable) -> Unit {

    private val viewModel: AccountDetailsViewModel = viewModel

    override fun invoke(disposable: Disposable) {
        PostTrueAction(viewModel)()
    }
}
