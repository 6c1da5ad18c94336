/*
 * Wraps ConfigurationRepositoryImpl so each setting read first runs the session helper's
 * Completable and only then queries the wrapped repository, subscribed on the io scheduler. load
 * passes straight through. getSetting and getSettings chain buildConfigRequest with andThen, so if
 * it errors the read never happens and the error reaches the subscriber.
 */
package app.callables

import app.callables2.ConfigurationRepository
import app.callables2.ConfigurationRepositoryImpl
import app.session.SessionSyncUseCase as ExpirationSessionHelper
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SessionConfigProvider @Inject constructor(
    private val expirationSessionHelper: ExpirationSessionHelper,
    private val configRepository: ConfigurationRepositoryImpl
) : ConfigurationRepository {
    override fun load(): Completable {
        return configRepository.load()
    }

    override fun getSetting(key: String): Maybe<String> {
        return buildConfigRequest().andThen(configRepository.getSetting(key))
            .subscribeOn(Schedulers.io())
    }

    override fun getSettings(keys: List<String>): Single<Map<String, String>> {
        return buildConfigRequest().andThen(configRepository.getSettings(keys))
            .subscribeOn(Schedulers.io())
    }

    /**
     * Calls load() right away to build the onExpired argument; whether that Completable ever runs
     * is left to the helper.
     */
    fun buildConfigRequest(): Completable {
        return expirationSessionHelper.execute(
            onExpired = configRepository.load(),
            sessionPropertyIds = listOf(2, 0)
        )
    }
}
