/*
 * Promo code with its start and end dates held as plain strings.
 */
package be.dralera.data.cart.entity.promotion

data class ExpiredPromoCode(
    val promoCode: String,
    val startDate: String,
    val endDate: String,
)
