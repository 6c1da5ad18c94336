package app.di.components

import authorization.AuthCache

/**
 * getStorage hands out the AuthCache that implementations supply.
 */
interface StorageProvider {
    fun getStorage(): AuthCache
}
