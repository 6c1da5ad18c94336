/*
 * Callable that hands every Throwable straight to the home view model's handleError.
 */
package home3


class HomeErrorRefB2(private val viewModel: HomeViewModel) : Function1<Throwable, Unit> {
    override operator fun invoke(p1: Throwable) = viewModel.handleError(p1)
}
