package authorization

import io.reactivex.functions.Action

/**
 * Captures the value at construction; storage is written only when run is called.
 */
class StoreTokenAction(
    private val owner: AuthCacheImpl,
    private val value: String,
    private val mode: Int
) : Action {

    // Mode 0 stores the access token, any other mode the refresh token
    override fun run() {
        when (mode) {
            0 -> owner.storage.setString("be.dralera.my.access_token", value)
            else -> owner.storage.setString("be.dralera.my.refresh_token", value)
        }
    }
}
