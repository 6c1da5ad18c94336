/*
 * Any call, with or without a disposable, shows the view model's loading state.
 */
package app.guestaddress

import io.reactivex.disposables.Disposable

class ReloadOnSubscribeAlt(val viewModel: GuestAddressViewModel) : (Disposable?) -> Unit {
    override fun invoke(t: Disposable?) {
        viewModel.showLoading()
    }
}
