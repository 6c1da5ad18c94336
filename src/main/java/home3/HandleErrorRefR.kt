/*
 * Routes errors to HomePresenter.handleError; a static component listener of another type throws
 * ClassCastException.
 */
package home3

import app.home.rows.StaticComponentListener

class HandleErrorRefR(private val receiver: StaticComponentListener) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        (receiver as HomePresenter).handleError(e)
    }
}
