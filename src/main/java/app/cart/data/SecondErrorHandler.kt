package app.cart.data

import common.CommonUtils

/**
 * Logs the repository's simple class name as an error; the Throwable is not logged.
 */
class SecondErrorHandler(private val flyerPresenter: CartRepositoryImpl) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        flyerPresenter.logger.e(CommonUtils.getSimpleClassName(flyerPresenter))
    }
}
