/*
 * Bundles an order details response with loyalty data and display flags.
 */
package be.dralera.core.model.dto.order

import be.dralera.core.model.dto.loyalty.LoyaltyPointsData
import be.dralera.core.model.retrofit.response.OrderDetailsResponse

/**
 * The last five flags default to false, so only the first four values are required.
 */
data class OrderWithConfigs(
    val orderDetails: OrderDetailsResponse,

    val maxQuantity: String,
    val showPoints: LoyaltyPointsData,
    val showMap: Boolean,
    val isIbiza: Boolean = false,
    val isLogin: Boolean = false,
    val isDigitalWalletEnabled: Boolean = false,
    val isLoyaltyUser: Boolean = false,
    val isSubstituteEnabled: Boolean = false,
)
