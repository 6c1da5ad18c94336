package lanmetra

import io.reactivex.Single

/**
 * Feature availability flags, each exposed as a Single for callers to read.
 */
interface FeatureProvider {
    val wifiAutoConnectFeature: Single<Boolean>
}
