/*
 * Routes errors to HomePresenter.handleError; a quantity listener of another type fails the cast.
 */
package home3

import app.home.rows.QuantityListener

class HandleErrorRefK0(private val receiver: QuantityListener) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        (receiver as HomePresenter).handleError(e)
    }
}
