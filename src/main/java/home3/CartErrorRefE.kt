/*
 * Callable that hands every Throwable straight to the presenter's handleError.
 */
package home3


class CartErrorRefE(private val viewModel: HomePresenter) : Function1<Throwable, Unit> {
    override operator fun invoke(p1: Throwable) = viewModel.handleError(p1)
}
