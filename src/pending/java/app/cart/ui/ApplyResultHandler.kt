/*
 * Shows the received gift banner through the view model; null throws NullPointerException.
 */
package app.cart.ui

import app.cart.gift.GiftBanner

class ApplyResultHandler(val viewModel: CartViewModel) : (GiftBanner?) -> Unit {
    override fun invoke(banner: GiftBanner?) {
        viewModel.showGiftBanner(banner!!)
    }
}
