package be.dralera.products.models.response.stock

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A product's stock as the server sends it. availableFromDate is set for a product that cannot
 * be delivered yet; every field may be missing.
 */
@Parcelize
data class Stock(
    val inStock: Boolean?,
    val partiallyInStock: Boolean?,
    val inStockBeforeMaxAdvanceOrderingDate: Boolean?,
    val availableFromDate: String?
) : Parcelable
