/*
 * Declares a repository that reads settings from a local cache and refreshes that cache from a
 * remote source. The cache and the remote are nested contracts.
 */
package app.callables2

import be.dralera.core.model.retrofit.response.configuration.ConfigurationResponse
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface ConfigurationRepository {
    fun getSetting(key: String): Maybe<String>

    fun getSettings(keys: List<String>): Single<Map<String, String>>

    fun load(): Completable

    interface ConfigurationCache {
        fun getAllCachedSettings(): Single<String>

        fun getCachedSetting(key: String): Maybe<String>

        fun getCachedSettingsFor(keys: List<String>): Single<Map<String, String>>

        fun updateCache(response: ConfigurationResponse)
    }

    interface ConfigurationRemote {
        /**
         * The implementation passes the whole string from getAllCachedSettings here.
         */
        fun getConfiguration(cachedSettings: String): Single<ConfigurationResponse>
    }
}
