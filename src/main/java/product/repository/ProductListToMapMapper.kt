/*
 * Builds a map from each product's id to its selected and available package sizes; for duplicate
 * ids the later product wins, and an empty list gives an empty map.
 */
package product.repository

import androidx.collection.ArrayMap
import app.cart.gift.ProductPackageSize
import app.product.model.ProductEntity

object ProductListToMapMapper : (List<ProductEntity>) -> Map<String, ProductPackageSize> {

    override fun invoke(products: List<ProductEntity>): Map<String, ProductPackageSize> = ArrayMap<String, ProductPackageSize>().apply {
        products.forEach { put(it.id, ProductPackageSize(it.selectedPackageSize, it.availablePackageSize)) }
    }
}
