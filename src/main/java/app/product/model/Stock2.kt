/*
 * Stock flags for one product id; availableFromDate is a plain string.
 */
package app.product.model

data class Stock2(
    val id: String,
    val isInStock: Boolean,
    val isPartiallyInStock: Boolean,
    val isInStockBeforeMaxAdvanced: Boolean,
    val availableFromDate: String
)
