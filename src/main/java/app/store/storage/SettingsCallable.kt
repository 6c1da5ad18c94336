/*
 * Defers one of two storage operations until call() is invoked, so it can be handed to reactive
 * fromCallable wrappers. The constructor that is used fixes both the target type and the
 * operation, and call() later relies on that pairing when it casts the target. The same Boolean
 * serves either as the value to store or as the switch between two ways of reading.
 */
package app.store.storage

import authorization.AuthCacheImpl
import java.util.concurrent.Callable

class SettingsCallable : Callable<Any?> {

    /**
     * Pairs the store repository with mode 0, and value becomes the flag to write.
     */
    constructor(
        repository: StoreRepositoryImpl,
        value: Boolean
    ) {
        this.mode = 0
        this.target = repository
        this.fromCache = value
    }

    /**
     * Pairs the auth cache with mode 1, and value chooses how the token is read.
     */
    constructor(authCache: AuthCacheImpl, value: Boolean) {
        this.mode = 1
        this.fromCache = value
        this.target = authCache
    }

    private val target: Any

    private val fromCache: Boolean

    // 0: store the panel flag, 1: read the refresh token
    private val mode: Int

    override fun call(): Any? {
        // Any mode other than 0 takes the token branch. Mode 0 returns whatever setBoolean
        // returns.
        return when (mode) {
            0 -> {
                (target as StoreRepositoryImpl).storage.setBoolean("be.dralera.core.module.bol_and_ipba", fromCache)
            }

            else -> {
                (target as AuthCacheImpl).storage.run { if (fromCache) getValue("be.dralera.my.refresh_token") else getStringOrNull("be.dralera.my.refresh_token") }
            }
        }
    }
}
