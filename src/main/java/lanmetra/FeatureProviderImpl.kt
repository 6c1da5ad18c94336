package lanmetra

import app.misc.ConfigLoader
import app.module.CrashReporter
import app.module.LogSink
import javax.inject.Inject
import pw0.p_2

class FeatureProviderImpl @Inject constructor(
    private val splitInstallManager: ConfigLoader,
    private val remoteLogger: CrashReporter,
    private val logger: LogSink
) : FeatureProvider {

    /**
     * Each access builds a new p_2, and the installed-feature check sits inside its block, so no
     * result is cached here.
     */
    override val wifiAutoConnectFeature: p_2<Boolean> get() = p_2 {
        splitInstallManager.installedFeatures.contains("feature_wifi_auto_connect")
    }
}
