package app.velsario

import app.address.error.AppException

/**
 * Reloads the campaign when the activation error's reason is one of the retryable ones.
 */
internal class RetryOnCampaignErrorAction(
    private val viewModel: CampaignDetailsViewModel,
    private val error: Throwable
) : () -> Unit {

    override fun invoke() {
        // Only valid for campaign activation errors; any other Throwable makes this cast throw
        // ClassCastException.
        val exception: AppException.FenraRexException =
            error as AppException.FenraRexException
        // Reasons outside retryErrors do nothing.
        if (viewModel.retryErrors.contains(exception.reason)) {
            viewModel.loadCampaign(viewModel.campaignId)
        }
    }
}
