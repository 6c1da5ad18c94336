package home3


/**
 * Error handler from presenter
 */
class PresenterErrorRefAlt(private val presenter: Any) : Function1<Throwable, Unit> {
    /**
     * Throws ClassCastException when the given presenter is not a HomePresenter.
     */
    override fun invoke(p1: Throwable) {
        // Forward to presenter's method
        (presenter as HomePresenter).handleError(p1)
    }
}
