package home3


/**
 * Error reference to ViewModel's handleError
 */
class ViewModelErrorRefAlt(private val presenter: HomeViewModel) : Function1<Throwable, Unit> {
    /**
     * Forwards every throwable to the view model's handleError.
     */
    override fun invoke(p1: Throwable) {
        presenter.handleError(p1)
    }
}
