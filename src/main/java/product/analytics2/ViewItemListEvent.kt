package product.analytics2

import analytics.core.TrackingKeyProvider

/**
 * Reports under the same area as ProductsListOpenedEvent.
 */
class ViewItemListEvent(val category: String) : TrackingKeyProvider {
    override fun getTrackedArea(): String {
        return "product_category"
    }

    override fun getTrackedEvent(): String {
        return "view_item_list"
    }
}
