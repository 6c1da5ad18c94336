/*
 * Deferred call that loads the campaign for the captured product code.
 */
package app.velsario

class SetTagLambda(
    val presenter: CampaignDetailsViewModel,
    val productCode: String,
) : Function0<Unit> {
    override fun invoke() {
        presenter.loadCampaign(productCode)
    }
}
