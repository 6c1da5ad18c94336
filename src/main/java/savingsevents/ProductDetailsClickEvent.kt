package savingsevents

import analytics.core.TrackingKeyProvider

/**
 * A product of the campaign was clicked to open its details.
 */
class ProductDetailsClickEvent(val card: CampaignCard) : TrackingKeyProvider {
    override val trackedArea = "digital_stickers"
    override val trackedEvent = "product_details_click"
}
