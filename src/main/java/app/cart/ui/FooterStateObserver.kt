package app.cart.ui

/** Focuses the row whose quantity is being changed, or clears the focus. */
typealias FooterStateObserver = StateUpdateHandler
