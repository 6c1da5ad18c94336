/*
 * Routes errors to HomePresenter.handleError; a product cart view of another type fails the cast.
 */
package home3

import cart2.ProductCartView

class HandleErrorRefW0(private val receiver: ProductCartView) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        (receiver as HomePresenter).handleError(e)
    }
}
