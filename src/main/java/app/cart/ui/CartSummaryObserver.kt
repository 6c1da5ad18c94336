package app.cart.ui

/** Applies the cart's quantities and package sizes to the purchase section's rows. */
typealias CartSummaryObserver = CartQuantityUpdater
