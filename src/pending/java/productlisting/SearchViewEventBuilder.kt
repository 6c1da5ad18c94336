/*
 * Builds and sends one product-list view event for a loaded result. It is a search view when the
 * listing is a search with a non-blank query; otherwise it is a category view keyed by the
 * category path.
 */
package productlisting

import be.dralera.core.data.analytics.TrackedCategoryTree
import extensions.isNotNullOrBlank
import productcodes.joinCodes
import productitems.CartProduct
import productmodel.PopulatedProductResponse
import tracking.ProductListTracker
import utils.getCategoryPath

class SearchViewEventBuilder(
    private val tree: TrackedCategoryTree?,
    private val isSearch: Boolean,
    private val query: String?,
    private val tracker: ProductListUseCase,
    private val result: PopulatedProductResponse
) : (Boolean) -> Any {

    /**
     * The category path codes are joined with ">" (codes a, b, c give "a>b>c"). A null tree or an
     * empty path yields null.
     */
    override fun invoke(isPotentialPromotionsEnabled: Boolean) = (
        tree?.getCategoryPath()
            ?.let { if (it.isEmpty()) null else it }
            ?.joinToString(">") { it.code }
        ).let { code ->

            val viewType = isSearch && query.isNotNullOrBlank()
            // listSize counts only CartProduct entries, while the item codes come from joinCodes
            // over all items.
            val trackParams = ProductListTracker.ProductListParams(
                eventType = if (viewType) "viewSearchResult" else "viewCategory",
                pageId = if (viewType) "viewSearchResultApiApp" else "viewCategoryApiApp",
                category = if (viewType) null else code,
                keywords = if (viewType) query else null,
                listSize = result.items.filterIsInstance<CartProduct>().size.toString(),
                item = result.items.joinCodes()
            )
            tracker.productListTracker.execute(trackParams)
        }
}
