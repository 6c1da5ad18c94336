/*
 * Shows loading when the stamp transfer request is subscribed.
 */
package campaign.details

import io.reactivex.disposables.Disposable

class ReloadCampaignAction(private val viewModel: CampaignDetailsViewModel) : (Disposable) -> Unit {

    override fun invoke(t: Disposable) {
        viewModel.showLoading()
    }
}
