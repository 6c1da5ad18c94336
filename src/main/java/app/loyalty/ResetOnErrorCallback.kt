package app.loyalty

// Also invoked with null when the source completes successfully.
internal class ResetOnErrorCallback(private val owner: LoyaltyViewModel) : Function1<Throwable?, Unit> {
    /**
     * Hides loading on both error and completion.
     */
    override fun invoke(p1: Throwable?) {
        owner.hideLoading()
    }
}
