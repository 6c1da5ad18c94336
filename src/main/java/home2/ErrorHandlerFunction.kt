/*
 * Error consumer that writes an error log entry with the view model's simple class name.
 */
package home2

import utils.simpleClassName

internal class ErrorHandlerFunction(
    private val param1: HomeViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        param1.log.e(param1.simpleClassName)
    }
}
