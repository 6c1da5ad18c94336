/*
 * Handles a Throwable by logging the repository's simple class name through its logger.
 */
package app.cart.data

import common.CommonUtils

internal class ReportFailureTen(private val state: CartRepositoryImpl) :
    (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        state.logger.e(CommonUtils.getSimpleClassName(state))
    }
}
