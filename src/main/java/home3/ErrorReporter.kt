/*
 * On error, logs the view model's simple class name through its log, then hands the Throwable to
 * the view model's handleError.
 */
package home3

import deeplink.DeepLinkData
import common.CommonUtils

class ErrorReporter(
    private val viewModel: HomeViewModel,
    private val request: DeepLinkData,
) : Function1<Throwable, Unit> {
    override fun invoke(`p0`: Throwable) {
      val link = request.link
      viewModel.log.e(CommonUtils.getSimpleClassName(viewModel))
      viewModel.handleError(p0)
    }
}
