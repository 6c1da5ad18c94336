/*
 * Packs a products response and a max order quantity string into ProductsData;
 * CrossSellConfigMapper uses it as its zip function.
 */
package app.checkout3

import be.dralera.products.models.response.products.ProductsResponse

class ProductsDataCombiner private constructor() : Function2<ProductsResponse, String, CrossSellCarouselUseCase.ProductsData> {
    override fun invoke (productsResponse: ProductsResponse, maxProductQuantity: String): CrossSellCarouselUseCase.ProductsData {
        return CrossSellCarouselUseCase.ProductsData(productsResponse, maxProductQuantity)
    }

    /**
     * The private constructor makes this shared stateless instance the only one.
     */
    companion object {
        val INSTANCE = ProductsDataCombiner()
    }
}
