package app.payment.model

import be.dralera.core.data.analytics.TrackedProduct

/**
 * The result of placing an order, as the order-confirmation screen needs it. isAmended marks an
 * order that replaced an earlier one; that screen then shows the earlier order's code.
 */
data class CheckoutState(
    val orderCode: String,
    val isInAppReviewSDKEnabled: Boolean,
    val isAmended: Boolean,
    val cartProducts: List<TrackedProduct>,
)
