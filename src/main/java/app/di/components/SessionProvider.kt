/*
 * Declares one accessor that supplies a UniqueIdProvider instance to callers.
 */
package app.di.components

import authorization.UniqueIdProvider

interface SessionProvider {
    fun getUniqueIdProvider(): UniqueIdProvider
}
