/*
 * Forwards any Rx stream error to the presenter's error handler.
 */
package app.legal.page

class PageErrorCallback(
    private val presenter: LegalPagePresenter
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        presenter.errorHandler.onHandle(p1)
    }
}
