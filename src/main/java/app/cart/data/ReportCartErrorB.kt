/*
 * Discards the throwable; only the repository's simple class name is logged as an error.
 */
package app.cart.data

import common.CommonUtils

class ReportCartErrorB(val viewModel: CartRepositoryImpl) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.logger.e(CommonUtils.getSimpleClassName(viewModel))
    }
}
