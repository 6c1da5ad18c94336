package products.search.data

import app.facets.FacetGroup
import app.facets.FacetValue
import be.dralera.core.data.analytics.TrackedCategory
import be.dralera.core.model.dto.Pagination
import model.sortfilter.ProductSortOption
import listitem.ListItem2 as ListItem

/**
 * Bundles a page of list items with its pagination, sort and filter state; categoryTree may be
 * null.
 */
data class PaginatedProductsData(
    var products: List<ListItem> = emptyList(),
    val pagination: Pagination = Pagination(),
    val productSorts: List<ProductSortOption> = emptyList(),
    val filters: List<FacetGroup> = emptyList(),
    val productQuickFilters: List<FacetValue> = emptyList(),
    val productCodes: String = "",
    val searchQuery: String = "",
    val categoryTree: Map<String, TrackedCategory>? = null,
) {
    /** Whether the mass timer on promotion rows is switched on. */
    var hasMassCyteRaTimerEnabled: Boolean = false

    /** The server's message when the page failed to load; null for a loaded page. */
    var error: String? = null

    /** The banner shown above the listing, from Criteo or from the category. */
    var criteoBannerUrl: String? = null
    var categoryBannerUrl: String? = null
}
