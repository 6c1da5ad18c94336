/*
 * On failure hides the loading state, tracks the mapped error, then hands the throwable to the
 * unified error handler.
 */
package app.velsario


class ErrorHandlingFunction(private val presenter: CampaignDetailsViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        presenter.hideLoading()
        presenter.trackError(presenter.errorMessageMapper.map(p1))
        presenter.handleUnifiedError(p1)
        return
    }
}
