package app.productdetails

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedCategoryTree

/**
 * The e-commerce product view sent when a product details page shows a product: brand, category
 * tree, currency, code, name, whether it sells by case, and the price shown (the promotion price
 * when the product is on promotion).
 */
data class EcProductView(
    val productBrand: String?,
    val productCategories: TrackedCategoryTree?,
    val productCurrency: String?,
    val productBarcode: String?,
    val productName: String?,
    val isAvailableByCase: Boolean,
    val isPromo: Boolean,
    val productPrice: String?
) : TrackingKeyProvider {
    override val trackedArea: String = "product_details"
    override val trackedEvent: String = "product_view"

    /** Collects the values one by one; unset values stay null or false. */
    class ProductDetailsViewBuilder {
        var productBrand: String? = null
        var productCategories: TrackedCategoryTree? = null
        var productCurrency: String? = null
        var productBarcode: String? = null
        var productName: String? = null
        var isAvailableByCase: Boolean = false
        var isPromo: Boolean = false
        var productPrice: String? = null

        fun build() = EcProductView(
            productBrand, productCategories, productCurrency, productBarcode, productName,
            isAvailableByCase, isPromo, productPrice
        )
    }
}
