/*
 * Casts the held view model to HomeViewModel and passes errors to handleError.
 */
package home3

class ProfileErrorForwarder3(
    private val viewModel: Any
) : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        (viewModel as HomeViewModel).handleError(t)
    }
}
