package productlisting

import be.dralera.products.models.response.products.ProductsByPromotionResponse

/**
 * Extracts [ProductsResponse] from promotions product listing and maps it to [ProductSearchUseCase.MappedProductResponse].
 */
internal class PromotionResponseMapper private constructor() : Function1<ProductsByPromotionResponse, ProductSearchUseCase.MappedProductResponse> {

    /**
     * Only productsResponse is taken from the promotion response. The single-argument constructor
     * is used.
     */
    override fun invoke(response: ProductsByPromotionResponse) =
        ProductSearchUseCase.MappedProductResponse(response.productsResponse)

    companion object {
        val instance = PromotionResponseMapper()
    }
}
