package app.velsario

import cw0.c_2

/**
 * Shows the loading state when the subscription starts.
 */
class RefreshOnCompleteResult(val presenter: CampaignDetailsViewModel) :
    Function1<c_2, Unit> {
    /**
     * The argument is ignored; only the moment of the call matters.
     */
    override fun invoke(t: c_2) {
        presenter.showLoading()
    }
}
