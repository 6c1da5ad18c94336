package app.cart.data

import java.util.concurrent.Callable

/**
 * Runs one of two repository reads as a Callable: kind 0 reports whether any cart entries exist,
 * and any other kind returns the delivery info.
 */
class SwitchedCallable(
    private val target: CartRepositoryImpl,
    private val kind: Int
) : Callable<Any> {
    override fun call(): Any {
        return when (kind) {
            0 -> {
                target.cartEntriesDao.countAll() != 0
            }

            else -> {
                target.cartDao.getDeliveryInfo()
            }
        }
    }
}
