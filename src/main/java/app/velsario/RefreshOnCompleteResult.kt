package app.velsario

import io.reactivex.disposables.Disposable

/**
 * Shows the loading state when the subscription starts.
 */
class RefreshOnCompleteResult(val presenter: CampaignDetailsViewModel) :
    Function1<Disposable, Unit> {
    /**
     * The argument is ignored; only the moment of the call matters.
     */
    override fun invoke(t: Disposable) {
        presenter.showLoading()
    }
}
