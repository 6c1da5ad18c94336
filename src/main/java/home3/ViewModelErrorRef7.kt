/*
 * Error callback that passes each Throwable unchanged to HomeViewModel.handleError.
 */
package home3


class ViewModelErrorRef7(private val presenter: HomeViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        presenter.handleError(p1)
    }
}
