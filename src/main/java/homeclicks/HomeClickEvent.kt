package homeclicks

import analytics.core.TrackingKeyProvider

/**
 * A click on a home row; clickType numbers the row kind (7 fill cart, 8 earned points, 9 savings, 10 anonymous
 * dashboard, 11 non-loyalty dashboard, 12 points, 3 personal offers).
 */
data class HomeClickEvent(
    val clickType: Int
) : TrackingKeyProvider {
    override val trackedArea: String get() = "home"
    override val trackedEvent: String get() = "home click " + clickType
}
