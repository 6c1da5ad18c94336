/*
 * Callback that starts the campaign with the captured activation flag, which may be null.
 */
package app.velsario

class InvokeStateHandler(
    val presenter: CampaignDetailsViewModel,
    val activated: Boolean?,
    val campaignId: String
) : Function0<Unit> {

    override fun invoke() {
        presenter.startCampaign(activated, campaignId)
    }
}
