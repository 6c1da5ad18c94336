/*
 * Models the tracking events sent to Criteo as a closed set of page-level events. Each event
 * carries the page id in the sealed base, so callers can read it without knowing the subtype.
 * Product, cart, order and basket data ride on the matching subtype, and a `when` over the base
 * type must handle all four.
 */
package be.dralera.feature.criteo.data.model

sealed class CriteoEvent(open val pageId: String) {

    data class PdpEvent(
        override val pageId: String,
        val productId: String,
        val price: Double,
        val discountedPrice: Double,
        val inStock: Boolean,
    ) : CriteoEvent(pageId = pageId)

    /**
     * Unlike the list-based events, the quantity here is a String, and pageUid may be null.
     */
    data class AddToCartEvent(
        override val pageId: String,
        val productId: String,
        val price: Double,
        val quantity: String,
        val pageUid: String?,
    ) : CriteoEvent(pageId = pageId)

    /**
     * Each product is spread across three separate lists. Nothing here checks that their lengths
     * match.
     */
    data class OrderEvent(
        override val pageId: String,
        val orderId: String,
        val productIdList: List<String>,
        val productPriceList: List<Double>,
        val productQuantityList: List<Int>,
    ) : CriteoEvent(pageId = pageId)

    data class ViewBasketEvent(
        override val pageId: String,
        val productIdList: List<String>,
        val productPriceList: List<Double>,
        val productQuantityList: List<Int>,
    ) : CriteoEvent(pageId = pageId)
}
