package purchase

import app.cart.gift.ProductItem

/**
 * Receives a product row click with the row's adapter position (CartFragment's ProductClickHandler).
 */
typealias PurchaseActionHandler = (ProductItem, Int) -> Unit
