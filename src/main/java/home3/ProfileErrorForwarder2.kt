/*
 * Forwards each received Throwable straight to the view model's handleError method.
 */
package home3

class ProfileErrorForwarder2(
    private val viewModel: HomeViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        viewModel.handleError(t)
    }
}
