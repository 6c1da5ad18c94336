/*
 * For a given cart, runs processFetchCart with a Get request whose flag is false, then passes that
 * result and a ProductsRequestMapper to pw0.s_2 and returns what it gives.
 */
package productlisting

import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.core.model.dto.cart.UserCart
import selvivik.IndexedLambdaAdapter

class CartFetchMapper(
    val cartService: ProductListViewModel,
    val query: String,
    val sortBy: String,
    val category: String,
    val filters: String,
    val language: String,
    val forceRefresh: Boolean,
) : (UserCart) -> Any {
    /**
     * The mapper keeps the incoming cart and takes forceRefresh as its includeDetails value, so
     * these reach the search Params, not the fetched cart.
     */
    override fun invoke(cart: UserCart): Any {
        val fetchSingle =
            cartService.processFetchCart
                .execute(FetchRequest.Get(cart, false))
                .p(cart)
        // Maps the fetched cart to the search parameters
        return pw0.s_2(
            fetchSingle,
            IndexedLambdaAdapter(
                20,
                ProductsRequestMapper(
                    query,
                    sortBy,
                    category,
                    filters,
                    language,
                    cart,
                    forceRefresh,
                ),
            ),
        )
    }
}
