/*
 * Bundles entry requests with a position value.
 */
package be.dralera.data.cart.entity.entry

/**
 * diffPosition is 0 unless a caller supplies it.
 */
data class EntryRequestData(
    val request: List<EntryRequest>,
    val diffPosition: Long = 0L
)
