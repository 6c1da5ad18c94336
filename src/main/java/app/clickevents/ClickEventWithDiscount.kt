/*
 * A home-page tracking key with an enabled flag and discount text; instances compare by identity,
 * not by value.
 */
package app.clickevents

import analytics.core.TrackingKeyProvider

class ClickEventWithDiscount(
    override val trackedArea: String = "home",
    override val trackedEvent: String = "home_page_loaded",
    val enabled: Boolean = false,
    val discount: String = ""
) : TrackingKeyProvider
