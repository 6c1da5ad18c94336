/*
 * Ignores the given Disposable and clears all of the holder's fields.
 */
package address2

import io.reactivex.disposables.Disposable

class ReloadHolderHandler(val presenter: AddressFormPresenter) : (Disposable?) -> Unit {
    override fun invoke(p1: Disposable?) {
        presenter.holder.clearFields()
    }
}
