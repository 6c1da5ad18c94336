package products

import analytics.core.TrackingKeyProvider
import cart.Cart
import javax.inject.Inject

/**
 * Builds the add-to-cart analytics event of a home product from the quantity added and the cart
 * it went into.
 */
class AddToCartEventFactory @Inject constructor() {

    fun createAddToCartEvent(product: ProductDto, quantityAdded: Int, cart: Cart, isLoggedIn: Boolean): TrackingKeyProvider =
        ProductAddToCartEvent(product.shortInfo.code, product.mainData.analyticsTrackedCategory.toString(), quantityAdded, cart.id, isLoggedIn)
}
