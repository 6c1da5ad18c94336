package bannerevents

import analytics.core.TrackingKeyProvider

/**
 * The hero banner was shown; carries the hero discount and whether it is the HMC variant.
 */
data class HeroImpressionEvent(
    val discount: String,
    val isHmc: Boolean,
    val heroType: Int
) : TrackingKeyProvider {
    override val trackedArea: String get() = "home"
    override val trackedEvent: String get() = "hero impression"
}
