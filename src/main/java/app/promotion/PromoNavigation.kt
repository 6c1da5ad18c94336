/*
 * Declares navigation for opening, applying and closing a promo screen.
 */
package app.promotion

interface PromoNavigation {
    fun openPromoScreen()
    fun applyPromo(promoCode: String?, promoValue: String?)
    fun closePromo()
}
