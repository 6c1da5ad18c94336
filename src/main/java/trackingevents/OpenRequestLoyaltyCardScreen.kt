package trackingevents

import analytics.core.TrackingKeyProvider

/**
 * Screen view of the request-loyalty-card screen, sent once the customer and address are loaded.
 */
class OpenRequestLoyaltyCardScreen(
    override val trackedArea: String? = "household",
    override val trackedEvent: String? = "open_request_loyalty_card_screen",
) : TrackingKeyProvider
