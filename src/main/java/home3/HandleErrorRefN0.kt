/*
 * Routes errors to HomePresenter.handleError; a product contract of another type fails the cast.
 */
package home3

import app.home.rows.ProductContract

class HandleErrorRefN0(private val receiver: ProductContract) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        (receiver as HomePresenter).handleError(e)
    }
}
