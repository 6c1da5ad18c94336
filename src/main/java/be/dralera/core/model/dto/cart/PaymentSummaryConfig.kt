/*
 * Groups flags for the payment summary; only isLoyaltyUser is nullable and defaults to false.
 */
package be.dralera.core.model.dto.cart

data class PaymentSummaryConfig(
    val showNutriPlusBalance: Boolean,
    val isLogin: Boolean,
    val isDigitalWalletDiscountEnabled: Boolean,
    val isLoyaltyUser: Boolean? = false,
    val ixvoRioV2Enabled: Boolean,
)
