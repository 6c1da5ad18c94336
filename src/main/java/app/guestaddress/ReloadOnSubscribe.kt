/*
 * Shows the view model's loading state when called and ignores the disposable it receives.
 */
package app.guestaddress

import io.reactivex.disposables.Disposable

class ReloadOnSubscribe(val viewModel: GuestAddressViewModel) : (Disposable?) -> Unit {
    override fun invoke(t: Disposable?) {
        viewModel.showLoading()
    }
}
