package app.di4

import app.checkout2.UseCase
import app.factory.singleton.SortOptionMapper
import app.sortfilter.FacetMapper
import app.sortfilter.FacetMapper.FacetMapParams
import app.sortfilter.QuickFilterMapper
import app.sortfilter.SearchQueryParser
import be.dralera.core.model.retrofit.request.SortAndFilterRequest
import be.dralera.products.models.response.products.ProductSearchRequest
import io.reactivex.Single
import javax.inject.Inject
import model.sortfilter.SortAndFilterData
import product.repository.ProductSearchRepository

class ProductSearchUseCase @Inject constructor(
    private val productRepository: ProductSearchRepository,
    private val queryParser: SearchQueryParser,
    private val facetMapper: FacetMapper,
    private val sortMapper: SortOptionMapper,
    private val productQuickFilterMapper: QuickFilterMapper
) : UseCase<@JvmSuppressWildcards Single<SortAndFilterData>, @JvmSuppressWildcards SortAndFilterRequest> {

    override fun execute(params: SortAndFilterRequest): Single<SortAndFilterData> {

        // Both search branches receive the fields returned by getProductsFields.
        val productsStream = Single.fromCallable { productRepository.getProductsFields() }.flatMap { fields ->
            if (params.isBoost) {
                val productCodes = queryParser.splitQueryTerms(null, params.productCodes)
                val searchQuery = queryParser.substringFromColon(params.searchQuery)
                productRepository.searchProductsWithFields(
                    userCart = params.userCart,
                    sortBy = params.sortCode,
                    fields = fields,
                    request = ProductSearchRequest(productCodes, searchQuery)
                )
            } else productRepository.searchProductsInCategory(
                userCart = params.userCart,
                categoryCode = params.category,
                searchQuery = queryParser.formatSubtitle(params.searchQuery),
                sortBy = params.sortCode,
                fields = fields
            )
        }

        return productsStream.map {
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
