/*
 * Passes each Throwable to the presenter's handleError after casting the listener.
 */
package home3

import app.home.rows.StaticComponentListener

class CartErrorRefC(private val receiver: StaticComponentListener) : Function1<Throwable, Unit> {
    /**
     * A listener that is not a HomePresenter makes this cast throw ClassCastException.
     */
    override operator fun invoke(p1: Throwable) = (receiver as HomePresenter).handleError(p1)
}
