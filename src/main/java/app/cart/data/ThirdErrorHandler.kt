package app.cart.data

import common.CommonUtils

/**
 * Logs the repository's simple class name as an error; the Throwable is not logged.
 */
class ThirdErrorHandler(private val promotionsPresenter: CartRepositoryImpl) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        promotionsPresenter.logger.e(CommonUtils.getSimpleClassName(promotionsPresenter))
    }
}
