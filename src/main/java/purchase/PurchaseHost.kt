package purchase

import app.cart.ui.CartViewModel

/**
 * The cart screen's view model fills every listener role of the purchase section, so each host
 * slot of ProductPurchaseSection takes it.
 */
typealias PurchaseHost = CartViewModel
