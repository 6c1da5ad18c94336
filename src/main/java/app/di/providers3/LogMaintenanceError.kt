/*
 * On any error, only sets the logger tag to the controller's simple class name.
 */
package app.di.providers3

import common.CommonUtils

internal class LogMaintenanceError(private val viewModel: AppStartupController) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.log.tag(CommonUtils.getSimpleClassName(viewModel))
    }
}
