/*
 * Holds phone prefix and number, an optional SMS flag and an optional password.
 */
package be.dralera.core.model.dto.checkout.ordersummary

data class OrderSummaryData(
    val phonePrefix: String,
    val phoneNumber: String,
    val receiveSms: Boolean?,
    val password: String?,
)
