package productlisting

import be.dralera.products.models.response.products.ProductsResponse

/**
 * Wraps a search [ProductsResponse] into [ProductSearchUseCase.MappedProductResponse] with an empty search query and
 * empty product codes.
 */
internal class ProductsResponseMapper private constructor() : Function1<ProductsResponse, ProductSearchUseCase.MappedProductResponse> {

    /**
     * Search results carry no query or product codes here, so both are set to empty strings.
     */
    override fun invoke(productsResponse: ProductsResponse) = ProductSearchUseCase.MappedProductResponse(productsResponse, "", "")

    companion object {
        val instance = ProductsResponseMapper()
    }
}
