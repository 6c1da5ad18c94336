/*
 * Holds a banner's id, image URL and offer activation end time as a Long.
 */
package app.cms.entity

data class ZenreTorBannerEntity(
    val id: String,
    val imageUrl: String,
    val offerActivationEndDateMillis: Long
)
