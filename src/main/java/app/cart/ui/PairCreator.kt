/*
 * A stateless two-argument function that joins a quantity update and a package size update into
 * one Pair, with the quantity update first.
 */
package app.cart.ui

import app.checkout.product.ProductPurchaseSection.PackageSizeUpdate
import app.checkout.product.ProductPurchaseSection.QuantityUpdate

object PairCreator : (QuantityUpdate, PackageSizeUpdate) -> Pair<QuantityUpdate, PackageSizeUpdate> {

    override fun invoke(
        quantityUpdate: QuantityUpdate,
        packageSizeUpdate: PackageSizeUpdate
    ): Pair<QuantityUpdate, PackageSizeUpdate> {
        return Pair(quantityUpdate, packageSizeUpdate)
    }
}
