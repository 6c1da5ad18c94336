/*
 * Forwards any error from the result stream to the view model's handleError.
 */
package app.scan.velladex

class ErrorHandlerFunction(private val viewModel: ScanVellaDexViewModel) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
