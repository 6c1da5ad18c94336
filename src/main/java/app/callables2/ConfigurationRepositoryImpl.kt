/*
 * Answers setting reads straight from the local cache. load refreshes the cache by sending all
 * cached settings to the remote and storing the reply.
 */
package app.callables2

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class ConfigurationRepositoryImpl @Inject constructor(
    private val remote: ConfigurationRepository.ConfigurationRemote,
    private val local: ConfigurationRepository.ConfigurationCache
) : ConfigurationRepository {

    /**
     * The cache is updated only on a successful response. An HTTP 304 becomes normal completion,
     * so the cache stays as it was. Other errors pass on to the subscriber.
     */
    override fun load(): Completable =
        local
            .getAllCachedSettings()
            .flatMap(remote::getConfiguration)
            .doOnSuccess(local::updateCache)
            .ignoreElement()
            .onErrorResumeNext(NotModifiedErrorMapper.INSTANCE)

    override fun getSetting(key: String): Maybe<String> =
        local.getCachedSetting(key)

    override fun getSettings(keys: List<String>): Single<Map<String, String>> =
        local.getCachedSettingsFor(keys)
}
