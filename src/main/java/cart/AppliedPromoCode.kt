/*
 * Pairs a promo code with the cart it was applied to.
 */
package cart

data class AppliedPromoCode(
    val cartId: String,
    val code: String
)
