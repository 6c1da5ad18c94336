package authorization

import java.util.concurrent.Callable

/**
 * Reads storage when called, not when constructed.
 */
class GuestFlagCallable(
    private val owner: AuthCacheImpl,
    private val mode: Int
) : Callable<Boolean> {

    // Mode 0 reads the pre-account guest flag, any other mode the account guest flag
    override fun call(): Boolean {
        return when (mode) {
            // Both guest flags read as false when never stored.
            0 -> owner.storage.getBoolean("be.dralera.my.pre.account_guest", false)
            else -> owner.storage.getBoolean("be.dralera.my.account_guest", false)
        }
    }
}
