/*
 * Immutable record of one entry's quantity, state and stock flags, keyed by slotId and id.
 */
package cart

data class TimeSlotEntry(
    val slotId: String,
    val id: String,
    val quantity: Int,
    val state: String,
    val availableQuantity: Int,
    val isInStock: Boolean,
    val isPartiallyInStock: Boolean,
    val isInStockBeforeMaxAdvanced: Boolean,
    val availableFromDate: String
)
