/*
 * Load failure handler that hides loading, tracks the mapped message, then forwards the raw error.
 */
package app.velsario

class OnLoadError(val presenter: CampaignDetailsViewModel) : Function1<Throwable, Unit> {

    override fun invoke(t: Throwable) {
        presenter.hideLoading()
        presenter.trackError(presenter.errorMessageMapper.map(t))
        presenter.onLoadError(t)
    }
}
