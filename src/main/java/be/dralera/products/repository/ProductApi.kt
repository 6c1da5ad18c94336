/*
 * Declares the Retrofit endpoints for product lookup and search under per-customer, per-cart REST
 * paths. Retrofit builds the implementation from the annotations, and each call returns an RxJava
 * Single that emits one parsed response or an error. Most endpoints take the customer and cart ids
 * as path segments; the alternatives lookup is keyed only by product id. Several product-detail
 * calls share one path and differ only in the fixed fields value written into the URL, which
 * selects how much of the product comes back.
 */
package be.dralera.products.repository

import androidx.annotation.Keep
import be.dralera.products.models.response.product.AlternativeProductsResponse
import be.dralera.products.models.response.productdetails.ProductDetails
import be.dralera.products.models.response.products.CmsProductSearchRequest
import be.dralera.products.models.response.products.ProductSearchRequest
import be.dralera.products.models.response.products.ProductsByPromotionResponse
import be.dralera.products.models.response.products.ProductsResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Keeps the interface from being stripped or renamed by code shrinking, because Retrofit reads its
 * methods and annotations at runtime.
 */
@Keep
interface ProductApi {

    companion object {
        /**
         * Default pageSize of loadProductsByCategory and boostProductsSearch, used whenever a
         * caller does not pass its own value.
         */
        const val PRODUCT_PAGE_SIZE = 50
    }

    /**
     * The cart id fills the {cardId} segment; fields and source are left out of the URL when null,
     * since Retrofit omits null query values.
     */
    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cardId}/products/mode/RELATED_PRODUCTS")
    fun getCrossSellProducts(
        @Path("customerId") customerId: String,
        @Path("cardId") cardId: String,
        @Query("maxItemsToDisplay") maxItemsToDisplay: Int,
        @Query("fields") fields: String?,
        @Query("source") source: String?
    ): Single<ProductsResponse>


    /**
     * Every parameter has a default, so callers name only what they set; the empty-string defaults
     * are still sent as empty query values, while useSpellingSuggestion is omitted unless given.
     */
    @GET("adws/v2/dralera.be/customers/{userId}/carts/{cartId}/search")
    fun loadProductsByCategory(
        @Path("userId") userId: String = "",
        @Path("cartId") cartId: String = "",
        @Query("category") category: String? = "",
        @Query("pageNumber") pageNumber: Int = 0,
        @Query("searchQuery") searchQuery: String? = "",
        @Query("sort") sortOption: String? = "",
        @Query("pageSize") pageSize: Int = PRODUCT_PAGE_SIZE,
        @Query("fields") fields: String? = "DEFAULT",
        @Query("useSpellingSuggestion") useSpellingSuggestion: Boolean? = null
    ): Single<ProductsResponse>

    /**
     * Same path as getProduct, but the fixed fields value asks only for potential promotions; the
     * static Perf header is attached to every request of this call.
     */
    @GET("adws/v2/dralera.be/customers/{userId}/carts/{cartId}/products/{id}?fields=potentialPromotions")
    @Headers("Perf: GET PRODUCT")
    fun getProductPotentialPromotions(
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Path("id") id: String
    ): Single<ProductDetails>

    /**
     * A POST whose body may be null; pageSize is sent under the name lazyLoadCount and the filter
     * query under q, and any null query value is dropped.
     */
    @POST("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/components/qlproductlistcomponent/pagedata")
    fun cmsProductsSearch(
        @Path("customerId") userId: String,
        @Path("cartId") cartId: String,
        @Query("pageNumber") pageNumber: Int?,
        @Query("sort") sortOption: String?,
        @Query("lazyLoadCount") pageSize: Int?,
        @Query("productListingType") productListingType: String?,
        @Query("q") filterQuery: String?,
        @Body productSearchRequest: CmsProductSearchRequest?
    ): Single<ProductsResponse>

    /**
     * A non-null productOptions list is sent as one productOptions parameter per element; passing
     * null for pageNumber or pageSize overrides the defaults and removes those parameters from the
     * URL.
     */
    @POST("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/experience/search")
    fun boostProductsSearch(
        @Path("customerId") userId: String = "",
        @Path("cartId") cartId: String = "",
        @Query("pageNumber") pageNumber: Int? = 0,
        @Query("sort") sortOption: String? = null,
        @Query("pageSize") pageSize: Int? = PRODUCT_PAGE_SIZE,
        @Query("fields") fields: String = "FULL",
        @Query("productOptions") productOptions: List<String>? = null,
        @Body productSearchRequest: ProductSearchRequest?
    ): Single<ProductsResponse>

    /**
     * The only endpoint in this interface that is not scoped to a customer and cart.
     */
    @GET("adws/v2/dralera.be/products/{id}/alternatives")
    fun getProductAlternatives(
        @Path("id") id: String
    ): Single<AlternativeProductsResponse>

    @GET("adws/v2/dralera.be/customers/{userId}/carts/{cartId}/products/promo/{promoCode}")
    fun getProductByPromoCode(
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Path("promoCode") promoCode: String
    ): Single<ProductsByPromotionResponse>

    /**
     * Returns the FULL field set, unlike the narrower fields variants on the same path.
     */
    @GET("adws/v2/dralera.be/customers/{userId}/carts/{cartId}/products/{id}?fields=FULL")
    @Headers("Perf: GET PRODUCT")
    fun getProduct(
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Path("id") id: String
    ): Single<ProductDetails>

    /**
     * Looks up by EAN barcode instead of product code; the parameter named id fills the
     * {productEan} segment.
     */
    @GET("adws/v2/dralera.be/customers/{userId}/carts/{cartId}/products/ean/{productEan}?fields=FULL")
    fun getProductByBarcode(
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Path("productEan") id: String
    ): Single<ProductDetails>

    /**
     * Asks only for the code and the two proposed-packaging fields, keeping the response small.
     */
    @GET("adws/v2/dralera.be/customers/{userId}/carts/{cartId}/products/{id}?fields=code,productProposedPackaging,productProposedPackaging2")
    @Headers("Perf: GET PRODUCT")
    fun getProductProposedPackagingFields(
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Path("id") id: String
    ): Single<ProductDetails>
}
