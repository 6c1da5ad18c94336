/*
 * Hides loading whatever the outcome; both the campaign result and the throwable may be null, and
 * neither is read.
 */
package app.velsario

import app.campaign.CampaignWrapper

class RefreshOnErrorBiFunction(private val presenter: CampaignDetailsViewModel) : Function2<CampaignWrapper?, Throwable?, Unit> {
    override fun invoke(p1: CampaignWrapper?, p2: Throwable?) {
        presenter.hideLoading()
        return
    }
}
