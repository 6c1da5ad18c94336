/*
 * Pairs an order id with a flag that records whether its survey was shown.
 */
package be.dralera.core.model.dto.home

data class LastOrderSurvey(
    val orderId: String,
    val shown: Boolean,
)
