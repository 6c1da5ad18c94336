/*
 * Single-method callback receiving the gift banner chosen as the offer.
 */
package app.ui.callbacks

import app.cart.gift.GiftBanner

fun interface OfferSelectionListener {
    fun onOfferSelected(giftBanner: GiftBanner)
}
