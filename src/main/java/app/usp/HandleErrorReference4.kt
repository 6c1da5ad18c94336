package app.usp


class HandleErrorReference4(private val receiver: UspViewModel) : Function1<Throwable, Unit> {
    /**
     * Handles failures of the page-source subscription.
     */
    override fun invoke(p1: Throwable) = (receiver as UspViewModel).handleError(p1)
}
