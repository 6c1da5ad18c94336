/*
 * Bundles an order id with boolean flags for showing order details; every field is required.
 */
package be.dralera.core.model.dto.cart

data class OrderDetailsConfig(
    val orderId: String,
    val isIbiza: Boolean,
    val isLogin: Boolean,
    val isLoyaltyUser: Boolean,
    val ixvoRioV2Enabled: Boolean,
    val isDigitalWalletDiscount: Boolean,
)
