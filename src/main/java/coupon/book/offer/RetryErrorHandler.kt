/*
 * Logs the view model's simple class name when the flash timer fails.
 */
package coupon.book.offer

import common.CommonUtils

class RetryErrorHandler(private val viewModel: DrariVioViewModel): (Throwable) -> Unit {
	override fun invoke(th: Throwable) {
		viewModel.logger.e(CommonUtils.getSimpleClassName(viewModel))
	}
}
