package app.cart.ui

import app.checkout.product.ProductPurchaseSection
import app.home.rows.ProductCarouselAdapter

/**
 * The server's quantities and package sizes reach the product carousel nested in the cart list,
 * once that carousel is shown.
 */
class ProductUpdatesObserver(private val fragment: CartFragment) :
    (Pair<ProductPurchaseSection.PackageSizeUpdate, ProductPurchaseSection.QuantityUpdate>) -> Unit {
    override fun invoke(update: Pair<ProductPurchaseSection.PackageSizeUpdate, ProductPurchaseSection.QuantityUpdate>) {
        val carousel = fragment.cartAdapter.adapterHolder.adapter as? ProductCarouselAdapter ?: return
        carousel.updateCart(update.second.quantity, update.first.packageSize)
    }
}
