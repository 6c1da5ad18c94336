/*
 * Groups MovOrderInfo with the preformatted total price string and an integer tier.
 */
package be.dralera.core.model.dto.checkout.ordersummary

import be.dralera.core.model.dto.cart.MovOrderInfo

data class TotalPriceInfo(
    val movOrderInfo: MovOrderInfo,
    val totalPriceFormatted: String,
    val boostConnectTier: Int,
)
