package app.di.components

import authorization.AuthCache

/**
 * getAuthCache hands out the AuthCache that implementations supply.
 */
interface StorageProvider {
    fun getAuthCache(): AuthCache
}
