package adobe.configuration

import java.util.Date

/**
 * Callback that stores a downloaded configuration in the cache and forwards the result
 */
class CacheWriteCallback
/**
 * @property cache cache that receives the downloaded configuration
 * @property key key under which the download time is recorded
 * @property callback invoked with the cached configuration, or with null if the download failed
 */
(private val cache: TimestampedCache, private val key: String, private val callback: (Map<String, Any>?) -> Unit) :
    (Map<String, Any>?) -> Unit {

    override fun invoke(map: Map<String, Any>?) {
        if (map != null) {
            // The callback receives cache.configuration after this update, not the raw downloaded
            // map.
            cache.updateConfiguration(map)
            cache.downloadTimestamps[key] = Date()
            callback.invoke(cache.configuration)
        } else {
            // A failed download leaves the cache and its timestamp untouched.
            callback.invoke(null)
        }
    }
}
