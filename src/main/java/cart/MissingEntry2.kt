package cart

/**
 * A cart product that is short of stock, as stored in the missing_entry table: id is the product
 * code and availableQuantity how many can still be delivered.
 */
data class MissingEntry2(
    val id: String?,
    val availableQuantity: Int
)
