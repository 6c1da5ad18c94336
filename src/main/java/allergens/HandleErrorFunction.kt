/*
 * Forwards every error it is invoked with to the view model's handleError.
 */
package allergens

class HandleErrorFunction(private val viewModel: AllergensViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
