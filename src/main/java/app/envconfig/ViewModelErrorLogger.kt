/*
 * Logs the view model's simple class name as an error and discards the received throwable.
 */
package app.envconfig

import common.CommonUtils

internal class ViewModelErrorLogger(private val viewModel: EnvironmentViewModel) : Function1<Any?, Unit> {
    override fun invoke(throwable: Any?) {
        viewModel.log.e(CommonUtils.getSimpleClassName(viewModel))
    }
}
