/*
 * Calls the presenter's hideLoading, ignoring both the campaign and error received.
 */
package campaign

import app.campaign.CampaignWrapper

class CampaignErrorRecovery(private val ref: StampTransferPresenter) : (CampaignWrapper?, Throwable?) -> Unit {
    override fun invoke(p1: CampaignWrapper?, p2: Throwable?) = ref.hideLoading()
}
