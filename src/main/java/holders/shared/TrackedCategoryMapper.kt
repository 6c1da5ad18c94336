package holders.shared

import app.productdetails.ProductDetailsMapper
import be.dralera.core.data.analytics.TrackedCategoryTree
import be.dralera.core.model.dto.shop.product.ProductDetailsItem

/**
 * Maps a tracked category tree to page items, using the preloaded productDetails and pricing flags
 * read from the data source at invoke time.
 */
class TrackedCategoryMapper(
    private val dataSource: ProductDetailsDataSource,
    private val category: String,
    private val flagB: Boolean

) : (TrackedCategoryTree) -> List<ProductDetailsItem> {
    override fun invoke(tree: TrackedCategoryTree): List<ProductDetailsItem> {
        val it = dataSource
        // The category argument fills the first ProductDetailsParams slot, which receives the max
        // order quantity string at the call site. The data source maps a category tree only when
        // productDetails is preloaded, so it is set here.
        return it.productDetailsToDtoItemsMapper.map(
            ProductDetailsMapper.ProductDetailsParams(
                category,
                it.showPrices,
                it.pricingParams,
                it.productDetails!!,
                tree,
                it.isAuthenticated,
                it.isExtended,
                flagB
            )
        )
    }
}
