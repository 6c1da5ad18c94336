/*
 * Routes each Throwable it gets to the extended home presenter's handleError method.
 */
package home3

import homeextension.ExtendedHomePresenter

class PageErrorForwarder(
    private val presenter: ExtendedHomePresenter
) : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        presenter.handleError(t)
    }
}
