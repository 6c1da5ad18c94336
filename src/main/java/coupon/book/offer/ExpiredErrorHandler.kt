/*
 * Logs the view model's simple class name and nothing from the Throwable.
 */
package coupon.book.offer

import common.CommonUtils

class ExpiredErrorHandler(private val viewModel: DrariVioViewModel): (Throwable) -> Unit {
	override fun invoke(th: Throwable) {
		viewModel.logger.e(CommonUtils.getSimpleClassName(viewModel))
	}
}
