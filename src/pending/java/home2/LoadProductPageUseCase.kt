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
import javax.inject.Inject

/**
 * Loads one page of carousel products. Carousel details and offers are read first, then a product
 * search is built from them.
 */
class LoadProductPageUseCase @Inject constructor(
    private val productRepository: ProductSearchRepository,
    internal val homePageRepository: HomepageDataSource,
    private val configurationRepository: ConfigurationRepository,
    internal val productsMapper: ProductMappers,
    val resources: Resources,
    private val queryParser: SearchQueryParser
) : UseCase<Completable, LoadCarouselRequest> {

    override fun execute(params: LoadCarouselRequest): Completable {
        // Without a query or a category there is nothing to search, so this completes at once.
        return if (params.query.isNotEmpty() || params.category.isNotEmpty())
            loadProductPage(params, null)
        else Completable.complete()
    }


    fun loadProductPage(params: LoadCarouselRequest, targetFrom: String?): Completable = loadPageData(params, targetFrom)
        .flatMapCompletable { pageData ->
            loadProductsPage(this, params, pageData.productRequest).ignoreElement()
        }

    /**
     * The zip is empty when either Maybe is empty, and then loadProductPage completes without
     * searching.
     */
    private fun loadPageData(params: LoadCarouselRequest, targetFrom: String?): Maybe<LoadPageData> {
        val productRequest = with(params) {
            ProductRequestMapper(
                this, this@LoadProductPageUseCase, targetFrom
            )
        }
        // Carousel details and its products, combined into one pair
        return Maybe.zip(
            homePageRepository.getOfferDetails(params.carouselId),
            homePageRepository.getSelviVik(params.carouselId)
        ) { carousel, products -> carousel to products }
            .map(productRequest)
    }

    data class LoadPageData(
        val totalPages: Int,
        val products: List<FullCarouselEntity>,
        val productRequest: ProductsRequest,
        val maxItemToDisplay: Int?
    )

    companion object {
        /**
         * With no category it runs a filtered search on the query, split into terms with a limit
         * of 8. Otherwise it searches with the request as built. The max order quantity setting
         * defaults to "250" and must parse as an Int, or the stream fails.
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
                useCase.queryParser.splitQueryTerms(8, request.query),
                ""
            )
        )
        else useCase.productRepository.getProductsForRequest(params.userCart, request))
            .zipWith(
                useCase.configurationRepository.getSetting("product.maxorderquantity")
                    .toSingle("250"),
                { products, maxItemToDisplay ->
                    LoadPageData(
                        products.totalPages,
                        params.getCarouselProductsWithPromotion(
                            products.results
                        ),
                        request,
                        (request.pageSize * params.currentPage + maxItemToDisplay.toInt()).takeIf {
                            // This is set only on phones past page 0. For example, pageSize 10,
                            // currentPage 2 and setting 250 give 10*2+250 = 270. In every other
                            // case it is null.
                            params.currentPage != 0 && useCase.resources.getBoolean(
                                be.dralera.my.R.bool.is_phone
                            )
                        }
                    )
                }
            )
            .flatMapMaybe { (totalPages, products, productRequest, maxItemToDisplay) ->
                pairWith(
                    params.carouselId to products,
                    request = productRequest.copy(page = 1),
                    maxItemToDisplay = maxItemToDisplay,
                    totalPages = totalPages
                )
            }

    }


}
