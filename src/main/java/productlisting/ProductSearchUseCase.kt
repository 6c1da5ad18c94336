package productlisting

import app.cart3.ServerErrorTranslator
import app.cart.mapper.ProductDetailsMapper
import app.categories2.CategoryTreeTracker
import app.callables2.ConfigurationRepository
import app.factory.singleton.PaginationMapper
import app.factory.singleton.SortOptionMapper
import app.sortfilter.FacetMapper
import app.sortfilter.QuickFilterMapper
import app.sortfilter.SearchQueryParser
import app.toggles.FeatureToggles
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.products.models.request.ProductsRequest
import be.dralera.products.models.response.products.CmsProductSearchRequest
import be.dralera.products.models.response.products.ProductsResponse
import io.reactivex.Single
import app.address.error.ServerGenericException
import listitem.ListItem2
import io.reactivex.functions.Function4
import javax.inject.Inject
import products.search.data.PaginatedProductsData
import product.repository.ProductSearchRepository

/**
 * Loads one page of products by promotion, boost or plain request. Failures in the combined chain
 * come back as PaginatedProductsData with error set, not as an error signal.
 */
class ProductSearchUseCase @Inject constructor(
    private val productRepository: ProductSearchRepository,
    private val productAppRepository: ProductSearchRepository,
    private val configurationRepository: ConfigurationRepository,
    private val featureTogglesRepository: FeatureToggles,
    internal val productSortMapper: SortOptionMapper,
    internal val facetMapper: FacetMapper,
    internal val productResponseToDtoMapper: ProductDetailsMapper,
    internal val productQuickFilterMapper: QuickFilterMapper,
    private val queryParser: SearchQueryParser,
    internal val paginationMapper: PaginationMapper,
    private val getTrackedCategoryTreeUseCase: CategoryTreeTracker
) : ServerErrorTranslator<Single<PaginatedProductsData>, ProductSearchUseCase.Params>() {

    data class Params(
        val userCart: UserCart,
        val productRequest: ProductsRequest,
        val isBoost: Boolean
    )

    /**
     * The non-boost routes leave productCodes and searchQuery empty.
     */
    data class MappedProductResponse(
        val response: ProductsResponse,
        val productCodes: String = "",
        val searchQuery: String = ""
    )

    /** Passed in a handler slot of getServerErrorMessage when nothing extra should run. */
    private val optionalUnit: (() -> Unit)? = null

    /**
     * The message to show for a failed request. For a server error it is the message of the error
     * about subject when one is given, else of the service's own error type, else of the first
     * error; onCartError runs when the cart was not found and onNotFound when any error says
     * notFound. Any other failure gives fallback.
     */
    private fun getServerErrorMessage(
        exception: Exception?,
        onCartError: (() -> Unit)?,
        service: AmazonService,
        subject: String?,
        onNotFound: (() -> Unit)?,
        fallback: Single<String>
    ): Single<String> {
        if (exception !is ServerGenericException || exception.errors.isEmpty()) return fallback
        val errors = exception.errors
        if (errors.any { it.type == "CartError" && it.reason == "notFound" }) onCartError?.invoke()
        if (errors.any { it.reason == "notFound" }) onNotFound?.invoke()
        val error = subject?.let { s -> errors.firstOrNull { it.subject == s } }
            ?: errors.firstOrNull { it.type == service.errorType }
            ?: errors.first()
        return Single.just(error.message)
    }

    /** One page of the response as rows, with its pagination, sorts and facets mapped. */
    private fun ProductsResponse.toPaginatedProductsData(maxOrderQuantity: String): PaginatedProductsData {
        val productData = products.orEmpty()
        val query = currentQuery?.query?.value.orEmpty()
        return PaginatedProductsData(
            products = productData.map { productResponseToDtoMapper.map(ProductDetailsMapper.ProductDetailsParams(maxOrderQuantity, it)) },
            pagination = paginationMapper.map(PaginationMapper.Params(pagination, productData.toMutableList())),
            productSorts = productSortMapper.mapAll(sorts.orEmpty()),
            filters = facetMapper.map(FacetMapper.Param(facets.orEmpty(), breadcrumbs.orEmpty(), query, categoryCode != null)),
            productQuickFilters = productQuickFilterMapper.map(facets.orEmpty()),
            searchQuery = freeTextSearch.orEmpty()
        )
    }

    /** The codes of a boost list; ":A B" and "A,B" both give A and B. */
    private fun boostCodes(boostItemCodes: String): List<String> =
        boostItemCodes.removePrefix(":").split(' ', ',').filter { it.isNotBlank() }

    private fun SearchQueryParser.substringFromColon(query: String): String =
        SearchQueryParser.substringFromColon(query)

    /**
     * The boosted products of a CMS response, in the response's order (the page's sort), as rows
     * (with the default max order quantity); products the list does not name are left out. Null
     * when there is no boost list, so the page keeps all its rows.
     */
    private fun SearchQueryParser.getFilteredProducts(
        response: ProductsResponse,
        boostItemCodes: String,
        searchTerm: String
    ): List<ListItem2>? {
        val codes = boostCodes(boostItemCodes)
        if (codes.isEmpty()) return null
        return response.products.orEmpty().filter { it.code in codes }
            .map { productResponseToDtoMapper.map(ProductDetailsMapper.ProductDetailsParams(DEFAULT_MAX_ORDER_QUANTITY, it)) }
    }

    /**
     * The page's boosted rows with each product once: a boost list may name a code twice, and
     * only its first place is kept.
     */
    private fun SearchQueryParser.getUpdatedProducts(
        response: ProductsResponse,
        searchTerm: String,
        data: PaginatedProductsData
    ): List<ListItem2> = data.products.distinctBy { it.rowId }

    private companion object {
        const val DEFAULT_MAX_ORDER_QUANTITY = "250"
    }

    /**
     * Max order quantity falls back to "250" when the setting is absent.
     */
    public override fun execute(params: Params): Single<PaginatedProductsData> {

        // *** MAX ORDER QUANTITY ***

        val maxOrderQuantity = configurationRepository.getSetting("product.maxorderquantity")
            .toSingle("250")

        // *** TASK - LOAD PRODUCT LIST ***

        val productsRequest = params.productRequest
        val searchTerm = (productsRequest.query)
        /**
         * A non-null promotion code wins over the boost flag. Boost is checked only when there is
         * no promotion code.
         */
        val promotionCode = productsRequest.promotionCode
        val userCart = params.userCart

        /**
         * zip below needs all four sources. Any failure here goes to onErrorResumeNext, and the
         * category-tracking result is ignored.
         */
        val products: Single<out Any> =
            if (promotionCode != null) {
                // This route sends only the cart and the promotion code. Query, sort and facets
                // are not used here.
                productAppRepository.getProductRecommendations(userCart, productsRequest.promotionCode ?: "")
                    .map { MappedProductResponse(it.productsResponse) }
            } else if (params.isBoost) {
                // Product codes arrive prefixed with ':' and separated by spaces
                val productCodes =
                    if (productsRequest.productCodes.isEmpty()) "" else productsRequest.productCodes.removePrefix(":")
                        .replace(' ', ',')
                // This uses the part of the search term after the colon, as returned by
                // substringFromColon.
                val boostedQuery = queryParser.substringFromColon(searchTerm)
                // The request carries the comma-joined codes, for example ":A B" becomes "A,B". An
                // empty input stays "".
                val request = CmsProductSearchRequest(productCodes)
                // A null sort code is sent as an empty string.
                val sortOption = productsRequest.sortCode ?: ""
                productRepository.searchCmsProducts(userCart, productsRequest, request, sortOption, boostedQuery)
                    .map { response ->
                        MappedProductResponse(
                            response = response,
                            productCodes = productsRequest.productCodes,
                            searchQuery =  boostedQuery
                        )
                    }
            } else {
                // This is the default route for requests with no promotion code and boost off.
                productRepository.getProductsForRequest(userCart, productsRequest)
                    .map { MappedProductResponse(it) }
            }

        // *** TASK - COMBINE RESULTS ***
        return Single.zip(
            maxOrderQuantity,
            products,
            getTrackedCategoryTreeUseCase.track(productsRequest.category),
            featureTogglesRepository.massCyteRaTimerEnabled(),
            Function4 { quantity: String, responseAny: Any, _: Any?, massCyteRaTimerEnabled: Boolean ->

                val stateData = when (responseAny) {
                    is ProductsResponse -> responseAny.toPaginatedProductsData(quantity)
                    is MappedProductResponse -> (responseAny.response.toPaginatedProductsData(quantity)).copy(productCodes = responseAny.productCodes).also { data ->
                        queryParser.getFilteredProducts(
                            response = responseAny.response,
                            boostItemCodes = responseAny.productCodes,
                            searchTerm = responseAny.searchQuery
                        )?.let { filteredProducts ->
                            data.products = filteredProducts
                            // This overwrites the filtered list. getUpdatedProducts reads data
                            // after the filtered products are set, so the two assignments must
                            // stay in this order. Both run only when filtering returns non-null.
                            data.products = queryParser.getUpdatedProducts(
                                response = responseAny.response,
                                searchTerm = responseAny.searchQuery,
                                data = data
                            )
                        }
                    }
                    else -> throw IllegalArgumentException("Unknown response type")
                }
                // Set after mapping, so it applies to every response branch.
                stateData.hasMassCyteRaTimerEnabled = massCyteRaTimerEnabled
                stateData
            })
            .onErrorResumeNext {
                // Throwables that are not an Exception are passed on as null.
                getServerErrorMessage(
                    it as? Exception,
                    optionalUnit,
                    AmazonService.PRODUCT,
                    null,
                    optionalUnit,
                    Single.just("")
                ).map {
                    // Callers get an otherwise empty page with only error filled in.
                    PaginatedProductsData().apply {
                        error = it
                    }
                }
            }
    }
}
