/*
 * Combines four upstream values into one PopulatedProductResponse: the disabled-purchase text, the
 * mapped search response, the tracked category tree and the potential-promotions flag. Its RxJava
 * Function4 shape lets it serve as the combiner of a zip-style operator. Every mapper it calls is
 * read from the use case, and missing response lists are treated as empty throughout.
 */
package productlisting

import be.dralera.core.data.analytics.TrackedCategoryTree
import be.dralera.products.models.response.products.ProductsResponse
import extensions.isNotNullOrBlank
import app.sortfilter.FacetMapper
import io.reactivex.functions.Function4
import app.factory.singleton.PaginationMapper
import productmapping.ProductResponseToDtoMapper
import productmodel.PopulatedProductResponse

/**
 * Transforms [ProductsResponse] to [PopulatedProductResponse] containing ui ready Product-Lines and the rest of data
 * required for displaying product listing.
 */
class ProductsCombiner<T1, T2, T3, T4, R>(private val usecase: ProductSearchUseCase) :
    Function4<String, ProductSearchUseCase.MappedProductResponse, TrackedCategoryTree, Boolean, PopulatedProductResponse> {

    override fun apply(
        disabledPurchaseText: String,
        mappedProductResponse: ProductSearchUseCase.MappedProductResponse,
        categoryTree: TrackedCategoryTree,
        isPotentialPromotionsEnabled: Boolean
    ): PopulatedProductResponse {
        val response = mappedProductResponse.response

        // Each product becomes a UI line with adding to cart marked unavailable. The
        // disabled-purchase text and the promotions flag are passed through to every line.
        val items = (response.products ?: listOf())
            .map { product ->
                usecase.productResponseToDtoMapper.map(
                    ProductResponseToDtoMapper.ProductDetailsParams(
                        disabledPurchaseText = disabledPurchaseText,
                        response = product,
                        isAddingToCartAvailable = false,
                        isPotentialPromotionsEnabled = isPotentialPromotionsEnabled
                    )
                )
            }

        // Pagination is built from the raw product list rather than the mapped items.
        val pagination = usecase.paginationMapper.toPagination(
            PaginationMapper.PaginationParams(
                pagination = response.pagination,
                products = response.products ?: emptyList()
            )
        )

        val sorters = usecase.productSortMapper.map(response.sorts ?: emptyList())
        // Facets receive the current query with its search prefix stripped (empty when absent),
        // the facets, the breadcrumbs, and whether the response names a non-blank category code.
        val facets = usecase.facetMapper.map(
            FacetMapper.FacetMapParams(
                usecase.searchQueryCleaner.stripSearchQueryPrefix(response.currentQuery?.query?.value ?: ""),
                response.facets ?: emptyList(),
                response.breadcrumbs ?: emptyList(),
                response.categoryCode.isNotNullOrBlank()
            )
        )
        // Quick filters read the same raw facet list as the full facet mapping.
        val quickFullFilters = usecase.productQuickFilterMapper.map(response.facets ?: emptyList())

        // An empty category tree is passed on as null. The search query and product codes come
        // from the mapped response unchanged.
        return PopulatedProductResponse(
            items,
            pagination,
            sorters,
            facets,
            quickFullFilters,
            mappedProductResponse.searchQuery,
            mappedProductResponse.productCodes,
            categoryTree.tree.takeIf { it.isNotEmpty() }
        )
    }
}
