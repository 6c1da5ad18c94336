/*
 * Error callback that logs the view model's simple class name through its log's e method.
 */
package app.drarivio.activation

import common.CommonUtils

class ErrorReporter(val viewModel: DealsViewModel) : Function1<Throwable, Unit> {

    override fun invoke(t: Throwable) =
        viewModel.log.e(CommonUtils.getSimpleClassName(viewModel))
}
