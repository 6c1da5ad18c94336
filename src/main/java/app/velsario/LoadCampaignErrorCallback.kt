/*
 * Gives the generic handler the first chance; the retry handler sees the error only when the
 * generic one reports it was not handled.
 */
package app.velsario

/**
 * Handles errors when loading a campaign.
 */
internal class LoadCampaignErrorCallback(
    private val viewModel: CampaignDetailsViewModel
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        val hasError: Boolean =
            viewModel.unifiedErrorHandler.handleIfGeneric(error, true)
        if (!hasError) {
            viewModel.retryErrorHandler.handle(error, null)
        }
    }
}
