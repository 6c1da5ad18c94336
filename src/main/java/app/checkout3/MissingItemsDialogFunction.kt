/*
 * Fails with a CheckoutException when the cart has missing items, and completes otherwise. The
 * exception holds the missing-items dialog body and title, which are read from the use case's
 * string provider each time the function runs.
 */
package app.checkout3

import be.dralera.my.R
import io.reactivex.Completable
import app.address.error.AppException.CheckoutException

class MissingItemsDialogFunction(private val useCase: MissingItemsUseCase) : (Boolean) -> Completable {

    override fun invoke(hasMissingItems: Boolean): Completable {
        return if (hasMissingItems) {
            Completable.error(
                CheckoutException(
                    useCase.stringRepository.getString(R.string.cart_missing_items_dialog_body),
                    useCase.stringRepository.getString(R.string.cart_missing_items_dialog_title)
                )
            )
        } else {
            Completable.complete()
        }
    }

}
