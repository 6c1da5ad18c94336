package app.order

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * How often, in seconds, the delivery tracking map asks for the driver's position again. The
 * value comes from the cached configuration; a missing or unreadable value gives the default.
 */
class MapRefreshIntervalLoader @Inject constructor(
    private val configurationCache: ConfigurationRepository.ConfigurationCache,
) : UseCase<Single<Long>, Void?> {

    override fun execute(params: Void?): Single<Long> =
        configurationCache.getCachedSetting(REFRESH_INTERVAL_KEY)
            .map { value -> value.trim().toLongOrNull()?.takeIf { it > 0 } ?: DEFAULT_INTERVAL_SECONDS }
            .toSingle(DEFAULT_INTERVAL_SECONDS)
            .onErrorReturnItem(DEFAULT_INTERVAL_SECONDS)

    private companion object {
        const val REFRESH_INTERVAL_KEY = "feature.delivery.tracking.map.refresh.interval"
        const val DEFAULT_INTERVAL_SECONDS = 30L
    }
}
