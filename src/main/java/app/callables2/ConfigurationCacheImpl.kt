/*
 * Caches configuration settings in key-value storage and exposes reads as RxJava sources that run
 * only when subscribed. updateCache stores the returned configs and a last-update timestamp, and
 * getAllCachedSettings returns that timestamp through DispatchCallable2 kind 0.
 */
package app.callables2

import app.scope.DateFormatting
import app.storage.KeyValueStorage
import be.dralera.core.model.retrofit.response.configuration.ConfigurationResponse
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

internal class ConfigurationCacheImpl @Inject constructor(
    val storage: KeyValueStorage,
    val timeFormatter: DateFormatting,
) : ConfigurationRepository.ConfigurationCache {
    override fun getAllCachedSettings(): Single<String> {
        return Single.fromCallable(DispatchCallable2(this, 0)) as Single<String>
    }
    override fun getCachedSettingsFor(keys: List<String>): Single<Map<String, String>> {
        // Keys with no stored value are dropped, so the map can hold fewer entries than keys, and
        // a repeated key yields one entry.
        return Single.fromCallable { keys.mapNotNull { k -> storage.getValue(k)?.let { v -> k to v } }.toMap() }
    }
    override fun updateCache(configurationResponse: ConfigurationResponse) {
        // A null configs field leaves stored settings untouched, but the timestamp below is still
        // written.
        configurationResponse.configs?.let {
            storage.putAll(it)
        }
        // Written as, for example, "05/03/2024 14:07:09". The key must match the one read by
        // getAllCachedSettings.
        storage.setString(
            "be.dralera.core.module.configs.last_update",
            timeFormatter.formatNow(1, "dd/MM/yyyy HH:mm:ss")
        )
    }
    override fun getCachedSetting(key: String): Maybe<String> {
        return Maybe.fromCallable(DispatchCallable(0, this, key)) as Maybe<String>

    }
}
