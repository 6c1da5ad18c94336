package adobe.configuration

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.internal.configuration.ConfigurationExtension

/**
 * Task that retries configuring with the given application ID.
 */
class ConfigureInternalEventTask(private val configurationExtension: ConfigurationExtension, private val appID: String) : Runnable {
    /**
     * Creates and dispatches an internal event to re-configure with the given application ID.
     */
    override fun run() {
        // The event data carries the same app ID that was being configured, plus the internal
        // flag.
        val internalEvent = Event.Builder(
            "Configure with AppID Internal",
            "com.adobe.eventType.configuration",
            "com.adobe.eventSource.requestContent"
        ).d(
            linkedMapOf<String, Any?>(
                "config.appId" to appID,
                "config.isinternalevent" to true
            )
        ).a()
        // When scheduled by ConfigurationResponseHandler, this dispatch happens only after the
        // retry delay has elapsed.
        configurationExtension.a.c(internalEvent)
    }

}
