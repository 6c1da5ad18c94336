/*
 * Maps the error to a description and tracks it with fromHome. It then stores a retry action that
 * calls startCampaign again with the same fromHome and source.
 */
package app.velsario

internal class LoadErrorHandler(
    private val viewModel: CampaignDetailsViewModel,
    private val fromHome: Boolean?,
    private val source: String
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        val description = viewModel.errorMessageMapper.map(error)
        viewModel.trackCampaignEvent(fromHome, description)
        viewModel.retryAction = { viewModel.startCampaign(fromHome, source) }
    }
}
