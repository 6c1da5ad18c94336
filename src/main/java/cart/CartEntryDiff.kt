/*
 * Records a quantity change for one entry number; id and syncState default to 0.
 */
package cart

data class CartEntryDiff(
    val id: Long = 0,
    val productCode: String,
    val entryNumber: Int,
    val diff: Int,
    val syncState: Int = 0
)
