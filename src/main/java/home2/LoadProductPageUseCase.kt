/*
 * Loads one page of products for a home carousel and stores it. execute starts only when the
 * request has a query or category. buildPage then reads the stored carousel and its products,
 * ProductRequestMapper turns them into LoadPageData, and ProductsPagingFunction decides whether to
 * load more. Loading a page runs either a filtered search or a category request, pairs the result
 * with the max order quantity setting, and passes it to ProductsCarouselFunction.
 */
package home2

import android.content.res.Resources
import be.dralera.products.models.request.ProductsRequest
import be.dralera.products.models.response.products.ProductSearchRequest
import home3.LoadCarouselRequest
import app.cms.entity.FullCarouselEntity
import app.callables2.ConfigurationRepository
import app.homepage.api.HomepageDataSource
import io.reactivex.Completable
import io.reactivex.Maybe
import app.factory2.ProductMappers
import product.repository.ProductSearchRepository
import app.sortfilter.SearchQueryParser
import app.checkout2.UseCase
import app.cart.gift.CarouselProductsData
import be.dralera.products.models.response.products.ProductsResponse
import javax.inject.Inject

class LoadProductPageUseCase @Inject constructor(
    private val productRepository: ProductSearchRepository,
    internal val homePageRepository: HomepageDataSource,
    private val configurationRepository: ConfigurationRepository,
    internal val productsMapper: ProductMappers,
    val resources: Resources,
    private val queryParser: SearchQueryParser
) : UseCase<Completable, LoadCarouselRequest> {

    override fun execute(params: LoadCarouselRequest): Completable {
        // With both query and category empty, nothing is loaded and the Completable finishes at
        // once; targetFrom starts as null.
        return if (params.query.isNotEmpty() || params.category.isNotEmpty())
            buildPage(params, null)
        else Completable.complete()
    }


    /**
     * Reads what is stored for the carousel and loads the next page when the carousel still needs
     * products (see ProductsPagingFunction).
     */
    fun buildPage(params: LoadCarouselRequest, targetFrom: String?): Completable = loadPageData(params, targetFrom)
        .flatMapCompletable { pageData ->
            ProductsPagingFunction(params, this)(pageData)
        }

    /**
     * Instance entry point for the companion's loadProductsPage with this use case.
     */
    fun loadProductPage(params: LoadCarouselRequest, request: ProductsRequest): Completable =
        loadProductsPage(this, params, request)

    /**
     * If either the stored carousel data or its products is absent, Maybe.zip completes empty and
     * buildPage completes without paging.
     */
    private fun loadPageData(params: LoadCarouselRequest, targetFrom: String?): Maybe<LoadPageData> {
        val productRequest = with(params) {
            ProductRequestMapper(
                this, this@LoadProductPageUseCase, targetFrom
            )
        }
        // Carousel details and its products, combined into one pair
        return Maybe.zip(
            homePageRepository.getCarouselData(params.carouselId),
            homePageRepository.getSelviVik(params.carouselId)
        ) { carousel, products -> carousel to products }
            .map(productRequest)
    }

    /**
     * ProductRequestMapper fills totalPages from paginationToLoad (1 when missing or not
     * positive), and maxItemToDisplay is null when maxProducts is empty.
     */
    data class LoadPageData(
        val totalPages: Int,
        val products: List<FullCarouselEntity>,
        val productRequest: ProductsRequest,
        val maxItemToDisplay: Int?
    )

    companion object {
        /**
         * Lives in the companion but can still reach the private repositories through the passed
         * use case. An empty request category means a filtered search built from the query;
         * otherwise the category request is used.
         */
        fun loadProductsPage(
            useCase: LoadProductPageUseCase,
            params: LoadCarouselRequest,
            request: ProductsRequest
        ) = (if (request.category.isEmpty()) useCase.productRepository.getFilteredProducts(
            params.userCart,
            request,
            null,
            ProductSearchRequest(
                SearchQueryParser.splitQueryTerms(8, request.query),
                ""
            )
        )
        else useCase.productRepository.getProductsForRequest(params.userCart, request))
            // The max order quantity setting goes into every product; the page is then stored and,
            // when the backend answered another query, the next page is built from that one.
            .zipWith(
                useCase.configurationRepository.getSetting("product.maxorderquantity")
                    .toSingle("250"),
                ProductsWithPromotionsCombiner<ProductsResponse, String, CarouselProductsData>(params, useCase)
            )
            .flatMapCompletable(ProductsCarouselFunction(useCase, params, request))

    }


}
