package campaign.details

class ErrorHandlerReference2(private val viewModel: CampaignDetailsViewModel) : (Throwable) -> Unit {
    /**
     * Same forwarding to handleError as ErrorHandlerReference.
     */
    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
