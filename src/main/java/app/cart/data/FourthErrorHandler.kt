package app.cart.data

import common.CommonUtils

/**
 * Logs the repository's simple class name as an error; the Throwable is not logged.
 */
class FourthErrorHandler(private val sideMenuModel: CartRepositoryImpl) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        sideMenuModel.logger.e(CommonUtils.getSimpleClassName(sideMenuModel))
    }
}
