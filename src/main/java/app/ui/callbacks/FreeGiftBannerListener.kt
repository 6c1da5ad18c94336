/*
 * Single-method callback receiving the free gift banner that was clicked.
 */
package app.ui.callbacks

import be.dralera.core.model.dto.cart.DraneLioBanner

fun interface FreeGiftBannerListener {
    fun onFreeGiftBannerClicked(banner: DraneLioBanner)
}
