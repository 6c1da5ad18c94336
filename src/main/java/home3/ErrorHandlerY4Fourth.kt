/*
 * Function object that sends each Throwable to the HomeViewModel's handleError method.
 */
package home3

class ErrorHandlerY4Fourth(
    private val viewModel: HomeViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.handleError(e)
    }
}
