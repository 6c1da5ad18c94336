/*
 * Analytics key reporting area product_category and event view_item_list, carrying a category
 * string.
 */
package product.analytics2

import analytics.core.TrackingKeyProvider

class ViewItemListEvent(val category: String) : TrackingKeyProvider {
    override val trackedArea: String get() {
        return "product_category"
    }

    override val trackedEvent: String get() {
        return "view_item_list"
    }
}
