/*
 * Hides loading for both a loaded campaign and an error, ignoring both values.
 */
package campaign.details

import app.campaign.CampaignWrapper

class OnErrorAction(private val viewModel: CampaignDetailsViewModel) : (CampaignWrapper?, Throwable?) -> Unit {
    override fun invoke(t1: CampaignWrapper?, t2: Throwable?) {
        viewModel.hideLoading()
    }
}
