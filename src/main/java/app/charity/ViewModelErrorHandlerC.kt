/*
 * Logs the view model's simple class name on error; the throwable itself is not logged.
 */
package app.charity

import utils.simpleClassName

private class ViewModelErrorHandlerC(private val viewModel: CharityDetailsViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.log.e(viewModel.simpleClassName)
    }
}
