/*
 * Clears every holder field when invoked; the Disposable argument is unused.
 */
package address2

import io.reactivex.disposables.Disposable

class ReloadHolderHandler2(val presenter: AddressFormPresenter) : (Disposable?) -> Unit {
    override fun invoke(p1: Disposable?) {
        presenter.holder.clearFields()
    }
}
