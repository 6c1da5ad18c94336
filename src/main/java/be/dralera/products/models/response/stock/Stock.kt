package be.dralera.products.models.response.stock

/**
 * A product's stock as the server sends it. availableFromDate is set for a product that cannot
 * be delivered yet; every field may be missing.
 */
data class Stock(
    val inStock: Boolean?,
    val partiallyInStock: Boolean?,
    val inStockBeforeMaxAdvanceOrderingDate: Boolean?,
    val availableFromDate: String?
)
