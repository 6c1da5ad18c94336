package app.velsario

import app.campaign.CampaignDetailsInitialData

/**
 * Hides the loading state once the result or the error arrives.
 */
class ResultErrorHandler(val presenter: CampaignDetailsViewModel) : Function2<CampaignDetailsInitialData?, Throwable?, Unit> {
    /**
     * Both arguments are ignored, so loading hides on success and failure alike.
     */
    override fun invoke(data: CampaignDetailsInitialData?, error: Throwable?) {
        presenter.hideLoading()
    }
}
