/*
 * Tracking key whose area and event come from the caller; the secondary constructors supply preset
 * pairs.
 */
package analytics.loyalty

import analytics.core.TrackingKeyProvider

class ProfileVerificationEvent(override val trackedArea: String, override val trackedEvent: String) : TrackingKeyProvider {

    /**
     * With no arguments, the key falls under the complete_my_profile area with the email
     * verification event.
     */
    constructor() : this("complete_my_profile", "email verification opened")

    /**
     * Steps 1 and 2 pick specific loyalty_card events; any other step gives open_card_screen.
     */
    constructor(step: Int) : this("loyalty_card", when (step) {
        1 -> "open_enter_card_number_screen"
        2 -> "tap_digital_only_button"
        else -> "open_card_screen"
    })

}
