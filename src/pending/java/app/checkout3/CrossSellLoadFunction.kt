/*
 * Loads the user's cart and runs CartLoadSource on it, completing when that work completes; the
 * Unit argument is ignored.
 */
package app.checkout3

import io.reactivex.Completable

class CrossSellLoadFunction(checkout: CheckoutViewModel) :
    (Unit) -> Completable {

    private val checkout: BaseCheckoutViewModel = checkout

    override fun invoke(unit: Unit): Completable {
        return checkout.userCartHelper
            .getCart()
            .flatMapCompletable(CartLoadSource(checkout))
    }

}
