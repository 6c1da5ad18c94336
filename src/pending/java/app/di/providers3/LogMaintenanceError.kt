package app.di.providers3

import app.util.logTag

internal class LogMaintenanceError(private val viewModel: AppStartupController) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Leaves only a breadcrumb tagged by the view model; the throwable is not written.
        logTag(viewModel).let { tag ->
            viewModel.log.breadcrumb(tag)
        }
    }
}
