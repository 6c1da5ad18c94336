/*
 * Holds the identifiers shared by every Criteo request: partner, device and hashed customer.
 */
package be.dralera.feature.criteo.data.model

data class CommonCriteoData(
    val partnerId: String,
    val uniqueDeviceId: String,
    val customerIdHash: String,
)
