package app.guestaddress

import io.reactivex.disposables.Disposable

/** Shows loading when the saved addresses start loading. */
class LoadAddressesSubscribeHandler(private val viewModel: GuestAddressViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.showLoading()
    }
}
