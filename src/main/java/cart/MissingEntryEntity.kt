/*
 * Pairs an entry id with its still-available quantity.
 */
package cart

data class MissingEntryEntity(val id: String, val availableQuantity: Int)
