/*
 * Forwards any failure to the view model's handleError for handling.
 */
package app.helpandsupport

class ErrorHandler(private val receiver: HelpAndSupportViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        receiver.handleError(error)
    }
}
