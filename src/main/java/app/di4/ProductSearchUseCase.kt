/*
 * Runs a product search for a sort-and-filter request and turns the response into the data a
 * sort-and-filter screen shows. A boost request searches by product codes and a query, and any
 * other request searches within a category. Both branches use the same field set and sort code.
 * The response then becomes the query text, sort options, facet filters, quick filters and a
 * result count.
 */
package app.di4

import app.checkout2.UseCase
import app.factory.singleton.SortOptionMapper
import app.sortfilter.FacetMapper
import app.sortfilter.QuickFilterMapper
import app.sortfilter.SearchQueryParser
import be.dralera.core.model.retrofit.request.SortAndFilterRequest
import be.dralera.products.models.response.products.ProductSearchRequest
import io.reactivex.Single
import javax.inject.Inject
import model.sortfilter.ProductSort
import model.sortfilter.SortAndFilterData
import product.repository.ProductSearchRepository

class ProductSearchUseCase @Inject constructor(
    private val productRepository: ProductSearchRepository,
    private val queryParser: SearchQueryParser,
    private val facetMapper: FacetMapper,
    private val sortMapper: SortOptionMapper,
    private val productQuickFilterMapper: QuickFilterMapper
) : UseCase<@JvmSuppressWildcards Single<SortAndFilterData>, @JvmSuppressWildcards SortAndFilterRequest> {

    /**
     * The search is built inside flatMap, so the repository is not called until the returned
     * Single is subscribed.
     */
    override fun execute(params: SortAndFilterRequest): Single<SortAndFilterData> {

        // Both search branches ask for the DEFAULT field set, which carries the facets, sorts and
        // breadcrumbs this screen needs.
        val productsStream = Single.just("DEFAULT").flatMap { fields ->
            if (params.isBoost) {
                // Boost searches pass the codes through splitQueryTerms and the query through
                // substringFromColon, while category searches use stripSearchQueryPrefix instead.
                val productCodes = SearchQueryParser.splitQueryTerms(null, params.productCodes)
                val searchQuery = SearchQueryParser.substringFromColon(params.searchQuery)
                productRepository.searchProductsWithFields(
                    userCart = params.userCart,
                    sortBy = params.sortCode,
                    fields = fields,
                    request = ProductSearchRequest(productCodes, searchQuery)
                )
            } else productRepository.searchProductsInCategory(
                userCart = params.userCart,
                categoryCode = params.category,
                searchQuery = SearchQueryParser.stripSearchQueryPrefix(params.searchQuery),
                sortBy = params.sortCode,
                fields = fields
            )
        }

        // Nullable parts of the response (query, sorts, facets, breadcrumbs, products) are
        // replaced with empty values before mapping.
        return productsStream.map {
            // The count takes pagination's totalResults and falls back to the size of the product
            // list, so it is 0 when both are absent. isCategory is true only for a non-empty
            // category code, and isBoost comes from the request.
            SortAndFilterData(
                query = SearchQueryParser.stripSearchQueryPrefix(it.currentQuery?.query?.value.orEmpty()),
                sorts = sortMapper.mapAll(it.sorts.orEmpty()).map { sort -> ProductSort(sort.code, sort.name, sort.selected) },
                filters = facetMapper.map(
                    FacetMapper.Param(
                        currentQuery = SearchQueryParser.stripSearchQueryPrefix(it.currentQuery?.query?.value.orEmpty()),
                        productFacets = it.facets.orEmpty(),
                        breadcrumbs = it.breadcrumbs.orEmpty(),
                        isCategory = it.categoryCode.orEmpty().isNotEmpty()
                    )
                ),
                productQuickFilters = productQuickFilterMapper.map(it.facets.orEmpty()),
                count = it.pagination?.totalResults ?: it.products.orEmpty().size,
                isBoost = params.isBoost
            )
        }
    }
}
