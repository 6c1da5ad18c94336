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
    val products: List<ListItem>,
    val pagination: Pagination,
    val productSorts: List<ProductSortOption>,
    val filters: List<FacetGroup>,
    val productQuickFilters: List<FacetValue>,
    val productCodes: String,
    val searchQuery: String,
    val categoryTree: Map<String, TrackedCategory>?,
)
