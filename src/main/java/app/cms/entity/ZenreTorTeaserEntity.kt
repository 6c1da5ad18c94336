/*
 * Holds a teaser's id with its redemption start and end times as Longs.
 */
package app.cms.entity

data class ZenreTorTeaserEntity(
    val id: String,
    val redemptionEndDateMillis: Long,
    val redemptionStartDateMillis: Long
)
