package app.di4

import app.checkout2.UseCase
import app.factory.singleton.SortOptionMapper
import app.sortfilter.FacetMapper
import app.sortfilter.FacetMapper.FacetMapParams
import app.sortfilter.QuickFilterMapper
import app.sortfilter.SearchQueryParser
import aw0.x_2
import be.dralera.core.model.retrofit.request.SortAndFilterRequest
import be.dralera.products.models.response.products.ProductSearchRequest
import javax.inject.Inject
import model.sortfilter.SortAndFilterData
import product.repository.ProductSearchRepository
import pw0.j_2
import pw0.p_2
import pw0.s_2

class ProductSearchUseCase @Inject constructor(
    private val productRepository: ProductSearchRepository,
    private val queryParser: SearchQueryParser,
    private val facetMapper: FacetMapper,
    private val sortMapper: SortOptionMapper,
    private val productQuickFilterMapper: QuickFilterMapper
) : UseCase<@JvmSuppressWildcards x_2<SortAndFilterData>, @JvmSuppressWildcards SortAndFilterRequest> {

    override fun execute(params: SortAndFilterRequest): x_2<SortAndFilterData> {

        // Both search branches receive the fields returned by getProductsFields.
        val productsStream = j_2(p_2 { productRepository.getProductsFields() }) { fields ->
            if (params.isBoost) {
                val productCodes = queryParser.splitQueryTerms(null, params.productCodes)
                val searchQuery = queryParser.substringFromColon(params.searchQuery)
                productRepository.searchProductsInCategory(
                    userCart = params.userCart,
                    sortBy = params.sortCode,
                    fields = fields,
                    request = ProductSearchRequest(productCodes, searchQuery)
                )
            } else productRepository.searchCmsProducts(
                userCart = params.userCart,
                categoryCode = params.category,
                searchQuery = queryParser.formatSubtitle(params.searchQuery),
                sortBy = params.sortCode,
                fields = fields
            )
        }

        return s_2(productsStream) {
            SortAndFilterData(
                subtitle = queryParser.formatSubtitle(it.currentQuery?.query?.value.orEmpty()),
                sortOptions = sortMapper.mapAll(it.sorts.orEmpty()),
                facets = facetMapper.map(
                    FacetMapParams(
                        searchQuery = queryParser.formatSubtitle(it.currentQuery?.query?.value.orEmpty()),
                        facets = it.facets.orEmpty(),
                        breadcrumbs = it.breadcrumbs.orEmpty(),
                        isSubCategory = it.categoryCode.isNotEmpty()
                    )
                ),
                quickFilters = productQuickFilterMapper.map(it.facets.orEmpty()),
                resultsCount = it.pagination?.totalResults ?: it.products.orEmpty().size,
                isBoost = params.isBoost
            )
        }
    }
}
