package app.cart.data

import common.CommonUtils

/**
 * Logs the repository's simple class name as an error, discarding the Throwable.
 */
class NinthErrorHandler(private val presenter: CartRepositoryImpl) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.logger.e(CommonUtils.getSimpleClassName(presenter))
    }
}
