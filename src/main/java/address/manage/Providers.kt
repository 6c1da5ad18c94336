package address.manage

import javax.inject.Provider

/**
 * Reads a provider at the moment of the call, so each call gets the source the provider gives now
 * (a new Single or Completable for each subscription).
 */
object Providers {
    fun <T> get(provider: Provider<T>): T = provider.get()
}
