/*
 * Implements product search and lookup by forwarding to ProductApi with the customer and cart ids
 * taken from a UserCart, plus one value kept in key-value storage. The network Singles pass any
 * failure through ErrorMapper, so subscribers see the mapped throwable, while the cart cross-sell
 * call completes empty on failure instead. getProductCount writes an integer as a string under one
 * key and getRecentProducts reads it back, so the two share that stored value. The paging helpers
 * compute page ranges and next page numbers lazily, when the returned Single is subscribed.
 */
package be.dralera.products.repository

import app.data2.ErrorMapper
import app.storage.KeyValueStorage
import app.product.model.ProductEntity
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.products.models.request.ProductsRequest
import be.dralera.products.models.response.product.AlternativeProductsResponse
import be.dralera.products.models.response.productdetails.ProductDetails
import be.dralera.products.models.response.products.CmsProductSearchRequest
import be.dralera.products.models.response.products.ProductSearchRequest
import be.dralera.products.models.response.products.ProductsByPromotionResponse
import be.dralera.products.models.response.products.ProductsResponse
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import product.repository.ProductDataSources
import product.repository.ProductSearchRepository

/**
 * storage and errorHandler are internal rather than private, so other code in the module can reach
 * them; localProductRepository is read only by getProductFilters.
 */
class ProductRepositoryImpl @Inject constructor(
    private val localProductRepository: ProductDataSources,
    private val productApi: ProductApi,
    internal val storage: KeyValueStorage,
    internal val errorHandler: ErrorMapper
) : ProductSearchRepository {

    /**
     * Fetches the alternatives endpoint for the given product id; a failure is replaced by
     * errorHandler.mapThrowable(error, null) and still ends the Single with an error.
     */
    override fun getProductsByCategory(productId: String): Single<AlternativeProductsResponse> {
        return productApi.getProductAlternatives(productId)
            .onErrorResumeNext { error -> Single.error(errorHandler.mapThrowable(error, null)) }
    }

    override fun getProductRecommendations(userCart: UserCart, promoCode: String): Single<ProductsByPromotionResponse> {
        return productApi.getProductByPromoCode(userCart.customerId, userCart.cartId, promoCode)
            .onErrorResumeNext { error -> Single.error(errorHandler.mapThrowable(error, null)) }
    }

    override fun getFilteredProducts(
        userCart: UserCart,
        request: ProductsRequest?,
        sort: String?,
        boostProductsRequest: ProductSearchRequest?
    ): Single<ProductsResponse> {
        // pageNumber and pageSize are passed as null, overriding the API defaults of 0 and 50, so
        // neither parameter is sent; fields keeps its default of FULL.
        return productApi.boostProductsSearch(
            userId = userCart.customerId,
            cartId = userCart.cartId,
            pageNumber = null,
            sortOption = sort,
            pageSize = null,
            productSearchRequest = boostProductsRequest
        ).onErrorResumeNext { error -> Single.error(errorHandler.mapThrowable(error, null)) }
    }

    override fun searchProductsInCategory(
        userCart: UserCart,
        category: String,
        searchQuery: String?,
        sort: String?,
        fields: String
    ): Single<ProductsResponse> {
        // The remaining parameters take the API defaults: pageNumber 0, pageSize 50, and
        // useSpellingSuggestion null, which is left out of the URL.
        return productApi.loadProductsByCategory(
            userId = userCart.customerId,
            cartId = userCart.cartId,
            category = category,
            searchQuery = searchQuery,
            sortOption = sort,
            fields = fields
        ).onErrorResumeNext { error -> Single.error(errorHandler.mapThrowable(error, null)) }
    }

    override fun searchProductsWithFields(
        userCart: UserCart,
        sort: String?,
        fields: String,
        boostProductsRequest: ProductSearchRequest?
    ): Single<ProductsResponse> {
        // Unlike getFilteredProducts, paging keeps the API defaults, so every call asks for page 0
        // with 50 items, and fields comes from the caller.
        return productApi.boostProductsSearch(
            userId = userCart.customerId,
            cartId = userCart.cartId,
            sortOption = sort,
            fields = fields,
            productSearchRequest = boostProductsRequest
        ).onErrorResumeNext { error -> Single.error(errorHandler.mapThrowable(error, null)) }
    }

    override fun searchProductsWithRequest(userCart: UserCart, request: ProductSearchRequest?): Single<ProductsResponse> {
        // Everything but the body uses the API defaults: page 0, page size 50, fields FULL, no
        // sort and no product options.
        return productApi.boostProductsSearch(
            userId = userCart.customerId,
            cartId = userCart.cartId,
            productSearchRequest = request
        ).onErrorResumeNext { error -> Single.error(errorHandler.mapThrowable(error, null)) }
    }

    /**
     * The barcode is sent as the EAN path segment, and failures are mapped like those of the other
     * network calls.
     */
    override fun getProductById(userCart: UserCart, barcode: String): Single<ProductDetails> {
        return productApi.getProductByBarcode(userCart.customerId, userCart.cartId, barcode)
            .onErrorResumeNext { error -> Single.error(errorHandler.mapThrowable(error, null)) }
    }

    override fun getProductsForRequest(
        userCart: UserCart,
        productRequest: ProductsRequest
    ): Single<ProductsResponse> {
        // Paging, sort, query and spelling suggestion come from the request, while fields stays at
        // the API default DEFAULT; a null useSpellingSuggestion is left out of the URL.
        return productApi.loadProductsByCategory(
            userId = userCart.customerId,
            cartId = userCart.cartId,
            category = productRequest.category,
            pageNumber = productRequest.page,
            sortOption = productRequest.sortCode,
            searchQuery = productRequest.query,
            pageSize = productRequest.pageSize,
            useSpellingSuggestion = productRequest.useSpellingSuggestion
        ).onErrorResumeNext { error -> Single.error(errorHandler.mapThrowable(error, null)) }
    }

    /**
     * Asks for up to limit related products for the cart, with fields fixed to FULL and source to
     * CART; failures here bypass ErrorMapper.
     */
    override fun getProductsForCart(limit: Int, userCart: UserCart): Maybe<ProductsResponse> {
        // A failed request ends as an empty result instead of an error.
        return Maybe.fromSingle(
            productApi.getCrossSellProducts(
                customerId = userCart.customerId,
                cardId = userCart.cartId,
                maxItemsToDisplay = limit,
                fields = "FULL",
                source = "CART"
            )
        ).onErrorResumeNext(Maybe.empty())
    }

    /**
     * The storage read runs on each subscription, not when the Single is created; a stored value
     * that is not a number also yields 0.
     */
    override fun getRecentProducts(): Single<Int> = Single.fromCallable {
        // The product-list layout type saved by getProductCount; 0 until one is saved.
        storage.getValue(KEY_RECENT_PRODUCTS)?.toIntOrNull() ?: 0
    }

    override fun searchCmsProducts(
        userCart: UserCart,
        request: ProductsRequest,
        cmsProductSearchRequest: CmsProductSearchRequest?,
        sort: String?,
        query: String?
    ): Single<ProductsResponse> {
        // From request only the page and page size are used, the latter sent as lazyLoadCount; the
        // listing type is always PRODUCT_LIST.
        return productApi.cmsProductsSearch(
            userId = userCart.customerId,
            cartId = userCart.cartId,
            pageNumber = request.page,
            sortOption = sort,
            pageSize = request.pageSize,
            productListingType = "PRODUCT_LIST",
            filterQuery = query,
            productSearchRequest = cmsProductSearchRequest
        ).onErrorResumeNext { error -> Single.error(errorHandler.mapThrowable(error, null)) }
    }

    /**
     * For example, page 2 gives 100 until 150, that is positions 100 to 149.
     */
    override fun getProductsForPage(page: Int): Single<IntRange> = Single.fromCallable { getPageRange(page) }

    /**
     * Computed when subscribed; page 4 gives 5.
     */
    override fun getProductsByPage(page: Int): Single<Int> = Single.fromCallable { getNextPage(page) }

    /** Positions of the page's items, PAGE_SIZE to a page, counted from page 0. */
    private fun getPageRange(page: Int): IntRange = (page * PAGE_SIZE) until ((page + 1) * PAGE_SIZE)

    private fun getNextPage(page: Int): Int = page + 1

    override fun getProductCount(page: Int): Completable {
        // The layout type is saved only when the Completable is subscribed.
        return Completable.fromAction {
            // Stored as the decimal string of the number, which getRecentProducts parses back, so
            // 3 is saved as "3" and read again as 3.
            storage.setString(KEY_RECENT_PRODUCTS, page.toString())
        }
    }

    /**
     * The stored products by code, which the package proposal pairs with a product's details
     * (ProductDetailsPairer takes a map, not the entity): the DAO reads the first stored product.
     * With no product stored the Single fails.
     */
    override fun getProductFilters(): Single<*> = localProductRepository.productDao.observePromotions()
        .map { product -> mapOf((product as ProductEntity).id to null) }

    /**
     * PAGE_SIZE is a separate constant from ProductApi.PRODUCT_PAGE_SIZE, with the same value of
     * 50, so changing that one leaves getPageRange unchanged.
     */
    private companion object {
        /** Holds the product-list layout type that getProductCount saves and getRecentProducts reads. */
        const val KEY_RECENT_PRODUCTS = "be.dralera.my.recent_products"

        /** The API's default page size. */
        const val PAGE_SIZE = 50
    }
}
