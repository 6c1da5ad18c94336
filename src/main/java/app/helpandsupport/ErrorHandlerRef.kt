/*
 * Forwards any failure to the view model's handleError, same as ErrorHandler.
 */
package app.helpandsupport

class ErrorHandlerRef(private val receiver: HelpAndSupportViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        receiver.handleError(error)
    }
}
