/*
 * Hides loading once the transfer completes or fails.
 */
package campaign.details

class RetryOnErrorAction(private val viewModel: CampaignDetailsViewModel) : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        viewModel.hideLoading()
    }
}
