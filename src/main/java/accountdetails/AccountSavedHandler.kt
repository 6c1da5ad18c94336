/*
 * Shows the view model's loading state when it is handed a Disposable, that is, at subscription
 * time.
 */
package accountdetails

import io.reactivex.disposables.Disposable

class AccountSavedHandler(
    viewModel: AccountDetailsViewModel2
) : (Disposable) -> Unit {

    private val viewModel: AccountDetailsViewModel = viewModel

    override fun invoke(d: Disposable) {
        viewModel.showLoading()
    }
}
