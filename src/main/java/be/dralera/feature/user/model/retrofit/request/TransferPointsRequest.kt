/*
 * Request with a required old card number and an optional maxAttempts that defaults to null.
 */
package be.dralera.feature.user.model.retrofit.request

data class TransferPointsRequest(
    val oldCardNumber: String,
    val maxAttempts: Int? = null,
)
