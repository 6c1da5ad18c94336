package be.dralera.analytics.dynatrace

/**
 * The settings the performance agent starts with: the app's id at the agent's server and the URL
 * its beacons go to. build gives the finished settings.
 */
class DynatraceConfig(
    val applicationId: String,
    val providedBeaconUrl: String,
) {
    fun build(): DynatraceConfig = this
}
