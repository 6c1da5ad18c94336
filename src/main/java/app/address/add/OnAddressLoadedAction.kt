/*
 * Used as a doOnSubscribe callback. It casts the argument to Disposable, ignores it, and shows the
 * presenter's loading state.
 */
package app.address.add

import io.reactivex.disposables.Disposable

class OnAddressLoadedAction(private val viewModel: AddAddressPresenter) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val disposable = value as Disposable
        viewModel.showLoading()
    }
}
