/*
 * Contract for product search and listing queries, returned as RxJava types and mostly scoped to a
 * UserCart. Searching and filtering methods return a ProductsResponse and single-product lookups
 * return a ProductDetails. The page, recent-product and filter reads return Single<*>, so
 * subscribers receive Any? and must cast the item themselves. Parameters that may be null are
 * marked in the comments.
 */
package product.repository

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

interface ProductSearchRepository {

    /**
     * Completable emits no count value; subscribers learn only whether the call completed or
     * failed.
     */
    fun getProductCount(page: Int): Completable

    fun getProductsByPage(page: Int): Single<*>

    /**
     * The promotion is identified by its code string together with the cart.
     */
    fun getProductRecommendations(cart: UserCart, promoCode: String): Single<ProductsByPromotionResponse>

    /**
     * sortBy and request may be null.
     */
    fun searchProductsWithFields(userCart: UserCart, sortBy: String?, fields: String, request: ProductSearchRequest?): Single<ProductsResponse>

    /**
     * searchQuery and sortBy may be null.
     */
    fun searchProductsInCategory(userCart: UserCart, categoryCode: String, searchQuery: String?, sortBy: String?, fields: String): Single<ProductsResponse>

    fun getProductsForRequest(userCart: UserCart, productsRequest: ProductsRequest): Single<ProductsResponse>

    /**
     * productsRequest, sort and previousRequest may be null.
     */
    fun getFilteredProducts(userCart: UserCart, productsRequest: ProductsRequest?, sort: String?, previousRequest: ProductSearchRequest?): Single<ProductsResponse>

    fun getProductById(userCart: UserCart, productId: String): Single<ProductDetails>

    fun getRecentProducts(): Single<*>

    /**
     * Maybe can complete with no ProductsResponse, so callers must handle that empty case as well
     * as success and error.
     */
    fun getProductsForCart(size: Int, userCart: UserCart): Maybe<ProductsResponse>

    fun getProductsForPage(page: Int): Single<*>

    /**
     * Unlike searchProductsWithFields, this takes no sort or fields arguments.
     */
    fun searchProductsWithRequest(userCart: UserCart, request: ProductSearchRequest?): Single<ProductsResponse>

    /**
     * Takes no UserCart, and returns an AlternativeProductsResponse instead of a ProductsResponse.
     */
    fun getProductsByCategory(category: String): Single<AlternativeProductsResponse>

    /**
     * cmsProductSearchRequest, sort and filter may be null.
     */
    fun searchCmsProducts(userCart: UserCart, productsRequest: ProductsRequest, cmsProductSearchRequest: CmsProductSearchRequest?, sort: String?, filter: String?): Single<ProductsResponse>

    /**
     * Reads the stored filters.
     */
    fun getProductFilters(): Single<*>
}
