/*
 * Adapts a StaticComponentListener into an error callback that forwards to
 * HomePresenter.handleError.
 */
package home3

import app.home.rows.StaticComponentListener

/**
 * Reference to [HomePresenter.handleError].
 */
class PresenterErrorRef4(private val presenter: StaticComponentListener) :
    Function1<Throwable, Unit> {

    /**
     * The listener must be a HomePresenter, or this cast throws ClassCastException.
     */
    override fun invoke(p1: Throwable) {
        (presenter as HomePresenter).handleError(p1)
    }
}
