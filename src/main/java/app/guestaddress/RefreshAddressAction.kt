/*
 * A callback that takes a disposable, ignores it, and shows the view model's loading state.
 */
package app.guestaddress

import io.reactivex.rxjava3.disposables.Disposable

internal class RefreshAddressAction(
    private val originator: GuestAddressViewModel
) : (Disposable) -> Unit by {
    originator.showLoading()
}
