/*
 * Builds search parameters from fixed query settings by wrapping a ProductsRequest, with two zero
 * arguments, in ProductSearchUseCase.Params.
 */
package productlisting

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.products.models.request.ProductsRequest

class ProductsRequestMapper(
    val query: String,
    val sortBy: String,
    val category: String,
    val filters: String,
    val language: String,
    val userCart: UserCart,
    val includeDetails: Boolean,
) : (UserCart) -> Any {
    override fun invoke(cart: UserCart): Any {
        val productRequest =
            ProductsRequest(
                query,
                sortBy,
                0,
                category,
                0,
                filters,
                language,
            )
        // Uses the userCart fixed at construction; the cart passed to invoke is never read.
        return ProductSearchUseCase.Params(userCart, productRequest, includeDetails)
    }
}
