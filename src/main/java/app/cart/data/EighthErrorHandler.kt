package app.cart.data

import common.CommonUtils

/**
 * Logs the repository's simple class name as an error, ignoring the Throwable's details.
 */
class EighthErrorHandler(private val promotionsPresenter: CartRepositoryImpl) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        promotionsPresenter.logger.e(CommonUtils.getSimpleClassName(promotionsPresenter))
    }
}
