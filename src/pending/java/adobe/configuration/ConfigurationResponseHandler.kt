package adobe.configuration

import app.logging.Logger2
import com.adobe.marketing.mobile.SharedStateResolver
import com.adobe.marketing.mobile.internal.configuration.ConfigurationExtension
import java.util.concurrent.TimeUnit

/**
 *
 * Callback triggered after attempting to download a new configuration
 *
 *
 * @see ConfigurationResponseHandler.invoke
 */
class ConfigurationResponseHandler(
    private val configurationExtension: ConfigurationExtension,
    private val resolver: SharedStateResolver?,
    private val appID: String
) : (Map<String, Any>?) -> Unit {
    /**
     * This method is called at the end of the download attempt of a new configuration.
     *
     *
     *  * If the remote config content is null, it means the download failed, so we will retry
     *    the download after applying a retry interval.
     *
     *  * If the remote config is not null, we will keep this new config.
     *
     *
     * @param configMap the downloaded configuration map, or null if the download failed.
     */
    override fun invoke(configMap: Map<String, Any>?) {
        if (configMap != null) {
            // Success cancels any pending retry and resets the attempt counter, so a later failure
            // starts again at 5 seconds.
            configurationExtension.g?.cancel(false)
            configurationExtension.g = null
            configurationExtension.f = 0
            configurationExtension.h(
                ConfigurationExtension.b_2.REMOTE,
                resolver
            )
        } else {
            Logger2.log(
                "Configuration",
                "Configuration",
                "Failed to download configuration. Applying Will retry download."
            )
            resolver?.a(configurationExtension.c.f)
            // The retry delay grows by 5 seconds with every failed attempt
            val retryDelay = ++configurationExtension.f * 5000L
            // The handle is kept so a later successful download can cancel this retry.
            configurationExtension.g =
                configurationExtension.e.schedule(
                    ConfigureInternalEventTask(configurationExtension, appID),
                    retryDelay,
                    TimeUnit.MILLISECONDS
                )
        }

        // Runs after both success and failure.
        configurationExtension.a.h()
    }
}
