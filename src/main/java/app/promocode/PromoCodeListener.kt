/*
 * Callback raised when the user picks a promo code.
 */
package app.promocode

import promo.PromoCode

interface PromoCodeListener {
    fun onPromoCodeSelected(promoCode: PromoCode)
}
