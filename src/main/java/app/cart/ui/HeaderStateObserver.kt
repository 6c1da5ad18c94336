package app.cart.ui

/** Shows on the purchase section whether a product is being added. */
typealias HeaderStateObserver = BooleanUpdateHandler
