package lanmetra

import app.misc.ConfigLoader
import app.module.CrashReporter
import app.module.LogSink
import javax.inject.Inject
import io.reactivex.Single

class FeatureProviderImpl @Inject constructor(
    internal val splitInstallManager: ConfigLoader,
    private val remoteLogger: CrashReporter,
    private val logger: LogSink
) : FeatureProvider {

    /**
     * Each access builds a new Single, and the installed-feature check sits inside its block, so no
     * result is cached here.
     */
    override val wifiAutoConnectFeature: Single<Boolean> get() = Single.fromCallable {
        splitInstallManager.installedFeatures.contains("feature_wifi_auto_connect")
    }
}
