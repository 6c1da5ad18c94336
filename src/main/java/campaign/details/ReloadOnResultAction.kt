/*
 * Shows loading when the campaign load is subscribed.
 */
package campaign.details

import io.reactivex.disposables.Disposable

class ReloadOnResultAction(private val viewModel: CampaignDetailsViewModel) : (Disposable) -> Unit {
    override fun invoke(t: Disposable) {
        viewModel.showLoading()
    }
}
