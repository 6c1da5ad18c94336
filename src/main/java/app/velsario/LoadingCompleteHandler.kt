/*
 * Shows the loading state on each call; the Disposable argument is not read, as in
 * LoadingCompleteFunction.
 */
package app.velsario

import io.reactivex.disposables.Disposable

class LoadingCompleteHandler(private val presenter: CampaignDetailsViewModel) : Function1<Disposable, Unit> {
    override fun invoke(p1: Disposable) {
        presenter.showLoading()
        return
    }
}
