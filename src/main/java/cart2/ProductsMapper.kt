/*
 * Maps each product of a promotion response to a CartProduct2 through the use case's product
 * mapper, passing the pair's first string as the maximum order quantity.
 */
package cart2

import app.cart.gift.CartProduct2
import app.cart.mapper.ProductDetailsMapper
import be.dralera.products.models.response.products.ProductsByPromotionResponse

class ProductsMapper(
    private val useCase: PromoCodeUseCase,
) : (Pair<String, ProductsByPromotionResponse>) -> List<CartProduct2> {

    override operator fun invoke(it: Pair<String, ProductsByPromotionResponse>): List<CartProduct2> {
        val maxValue = it.first
        // A null product list yields an empty list instead of null.
        return it.second.productsResponse.products?.map { data ->
            useCase.productMapper.map(ProductDetailsMapper.ProductDetailsParams(maxProductQuantity = maxValue, response = data))
        }?.toMutableList().orEmpty()
    }
}
