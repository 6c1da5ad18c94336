/*
 * Maps a product response to a Stock2 stock entity. map delegates to a private extension that
 * reads the optional stock block, turns its three availability values into booleans through
 * MiscUtils.isTrue and fills in the available-from date.
 */
package app.factory2

import app.misc.MiscUtils
import app.product.model.Stock2
import be.dralera.products.models.response.product.ProductResponseData
import javax.inject.Inject
import mapping.Mapper

class ProductStockMapper @Inject constructor() : Mapper<ProductResponseData, Stock2> {

    override fun map(prData: ProductResponseData): Stock2 {
        return prData.toStockEntity()
    }

    private fun ProductResponseData.toStockEntity(): Stock2 {
        val id = code
        // With no stock block, each safe call yields null and isTrue receives null.
        val available = MiscUtils.isTrue(stock?.inStock)
        val partiallyAvailable = MiscUtils.isTrue(stock?.partiallyInStock)
        val inStockBeforeMaxAdvanceOrderingDate =
            MiscUtils.isTrue(stock?.inStockBeforeMaxAdvanceOrderingDate)
        // A missing stock block or missing date gives an empty string, never null.
        val availableFrom = stock?.availableFromDate ?: ""
        // Named, so each value lands in its own Stock2 field: Stock2 takes the three flags before
        // the date.
        return Stock2(
            id = id,
            availableFromDate = availableFrom,
            isInStock = available,
            isPartiallyInStock = partiallyAvailable,
            isInStockBeforeMaxAdvanced = inStockBeforeMaxAdvanceOrderingDate,
        )
    }
}
