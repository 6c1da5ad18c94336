/*
 * Copies a quantity and package-size update into the cart adapter's selection handler as initial
 * values, then pushes both to the inner adapter.
 */
package app.cart.ui

import app.checkout.product.ProductPurchaseSection
import app.home.rows.ProductCarouselAdapter

class CartUpdateHandler(
    val owner: CartFragment
) : (Pair<ProductPurchaseSection.QuantityUpdate, ProductPurchaseSection.PackageSizeUpdate>) -> Unit {
    override fun invoke(update: Pair<ProductPurchaseSection.QuantityUpdate, ProductPurchaseSection.PackageSizeUpdate>) {
        val quantities = update.first.quantity
        val packageSizes = update.second.packageSize
        val selection = owner.cartAdapter.selectionHandler
        selection.initialQuantity = quantities
        selection.initialPackageSize = packageSizes
        // An inner adapter that is not a ProductCarouselAdapter, or is null, gets no push; only
        // the stored initial values change.
        val adapter = owner.cartAdapter.adapterHolder.adapter
        (adapter as? ProductCarouselAdapter)?.updateCart(quantities, packageSizes)
    }
}
