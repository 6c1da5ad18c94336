package app.velsario

/**
 * Forwards an error to [CampaignDetailsViewModel.handleError].
 */
class HandleErrorReference(val presenter: CampaignDetailsViewModel) : Function1<Throwable, Unit> {
    /**
     * Adapts the view model's error handler to a plain function type.
     */
    override fun invoke(t: Throwable) {
        presenter.handleError(t)
    }
}
