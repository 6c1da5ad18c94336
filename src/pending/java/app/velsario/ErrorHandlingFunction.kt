package app.velsario

import app.velsario.mapper.ErrorMessageMapper

class ErrorHandlingFunction(private val presenter: CampaignDetailsViewModel) : Function1<Throwable, Unit> {
    /**
     * Loading is hidden first; handleUnifiedError receives the raw error, not the mapped message.
     */
    override fun invoke(p1: Throwable) {
        presenter.hideLoading()
        presenter.trackError(ErrorMessageMapper.errorMessage(p1))
        CampaignDetailsViewModel.handleUnifiedError(presenter, p1)
        return
    }
}
