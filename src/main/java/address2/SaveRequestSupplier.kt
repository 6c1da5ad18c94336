/*
 * Ignores its Unit argument and returns a fresh submitAddress Completable on each call.
 */
package address2

import io.reactivex.Completable

class SaveRequestSupplier(val presenter: AddressFormPresenter) : (Unit) -> Completable {
    override fun invoke(p1: Unit) = presenter.submitAddress()
}
