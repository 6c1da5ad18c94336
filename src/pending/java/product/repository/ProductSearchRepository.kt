package product.repository

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.products.models.request.ProductsRequest
import be.dralera.products.models.response.products.CmsProductSearchRequest
import be.dralera.products.models.response.products.ProductSearchRequest
import rxdeferred.DeferredObservable
import rxsingle.FaqSingle
import rxsingle.FilterOperator
import rxsingle.Observable
import rxmaybe.Maybe

/**
 * Search and listing of products; only some calls are scoped to a cart.
 */
interface ProductSearchRepository {

    fun getProductCount(page: Int): DeferredObservable<Int>

    fun getProductsByPage(size: Int): Observable<ProductPage?>

    fun getProductRecommendations(userCart: UserCart, productId: String): FaqSingle<List<BaseProduct>>

    /**
     * fields, sort and nextPage may be null.
     */
    fun searchProducts(userCart: UserCart, query: String, fields: String?, sort: String?, nextPage: String?): FaqSingle<ProductSearchPage>

    /**
     * query and nextPage may be null; nextPage is a ProductSearchRequest rather than a string.
     */
    fun searchProductsInCategory(userCart: UserCart, categoryId: String, query: String?, nextPage: ProductSearchRequest?): FaqSingle<ProductSearchPage>

    fun getProductsForRequest(userCart: UserCart, productsRequest: ProductsRequest): FaqSingle<List<Product>>

    /**
     * previousRequest may be null.
     */
    fun getFilteredProducts(userCart: UserCart, productsRequest: ProductsRequest, query: String?, previousRequest: ProductSearchRequest?): FaqSingle<ProductSearchPage>

    fun getProductById(userCart: UserCart, productId: String): FaqSingle<Product>

    fun getRecentProducts(): Observable<RecentsPage?>

    /**
     * Needs a cart, unlike getProductsForPage.
     */
    fun getProductsForCart(size: Int, userCart: UserCart): Maybe<ProductPage?>

    fun getProductsForPage(size: Int): Observable<ProductPage?>

    fun searchProductsWithRequest(userCart: UserCart, request: ProductSearchRequest): FaqSingle<ProductSearchPage>

    fun getProductsByCategory(category: String): FaqSingle<ProductCategoryPage?>

    /**
     * sort and filter are required strings here.
     */
    fun searchCmsProducts(userCart: UserCart, productsRequest: ProductsRequest, cmsProductSearchRequest: CmsProductSearchRequest, sort: String, filter: String): FaqSingle<ProductSearchPage>

    /**
     * Returns the filter operator directly rather than a stream.
     */
    fun getProductFilters(): FilterOperator
}
