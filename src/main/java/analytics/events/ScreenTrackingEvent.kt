/*
 * Holds one of three screen-tracking shapes, chosen by the constructor and recorded in type, and
 * the two key getters read the shared fields differently for each type.
 */
package analytics.events

import analytics.core.TrackingKeyProvider

class ScreenTrackingEvent : TrackingKeyProvider {

    // 0: e-deals screen opened, 1: area and event with a customer type, 2: congratulations screen with subscription codes
    var type: Int
    val screenOrArea: String?
    val areaOrEvent: String
    val eventOrExtra: Any

    /**
     * The flags value is ignored; this gives a type 0 event with no screen name.
     */
    constructor(flags: Int) : this(null as String?)

    constructor(value: String?) {
        type = 0
        screenOrArea = value
        areaOrEvent = "e_deals"
        eventOrExtra = "edeals_screen_opened"
    }

    /**
     * Type 1 shorthand for the account-creation tap, with an empty customer type.
     */
    constructor() : this("transition_flow", "register_page_tap_create_account", "")

    constructor(trackedArea: String, trackedEvent: String, customerType: String) {
        type = 1
        screenOrArea = trackedArea
        areaOrEvent = trackedEvent
        eventOrExtra = customerType
    }

    /**
     * The marker is ignored; this gives a congratulations event with no subscription codes.
     */
    constructor(marker: Any?) : this(emptyList<String>())

    constructor(subscriptionCodes: List<String>) {
        type = 2
        eventOrExtra = subscriptionCodes
        screenOrArea = "transition_flow"
        areaOrEvent = "open_congratulations_screen"
    }

    /**
     * Type 0 keeps its area in areaOrEvent and its event in eventOrExtra, while types 1 and 2 keep
     * them one field earlier, so both getters shift by type.
     */
    override val trackedArea: String get() = when (type) {
        0 -> areaOrEvent
        else -> screenOrArea!!
    }

    override val trackedEvent: String get() = when (type) {
        0 -> eventOrExtra as String
        else -> areaOrEvent
    }
}
