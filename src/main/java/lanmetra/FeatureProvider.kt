package lanmetra

import pw0.p_2

/**
 * Feature availability flags, each exposed as a p_2 for callers to read.
 */
interface FeatureProvider {
    val wifiAutoConnectFeature: p_2<Boolean>
}
