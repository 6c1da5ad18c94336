package be.dralera.analytics.dynatrace

import android.app.Application
import com.dynatrace.android.agent.Dynatrace

/**
 * Starts the performance agent once, when the application starts.
 */
object DynatraceInitializer {
    @JvmStatic
    fun initialize(application: Application, config: DynatraceConfig) {
        Dynatrace.startup(application, config.applicationId, config.providedBeaconUrl)
    }
}
