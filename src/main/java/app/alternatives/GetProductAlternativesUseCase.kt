/*
 * Loads the products for the category given as params and maps each one to a CartProduct2 that
 * carries the configured maximum order quantity. Single.zip subscribes to both the setting lookup
 * and the category search and combines their results once both succeed.
 */
package app.alternatives

import app.callables2.ConfigurationRepository
import app.cart.mapper.ProductDetailsMapper
import app.checkout2.UseCase
import app.cart.gift.CartProduct2
import be.dralera.products.models.response.product.AlternativeProductsResponse
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import product.repository.ProductSearchRepository
import javax.inject.Inject

class GetProductAlternativesUseCase @Inject constructor(
    private val productRepository: ProductSearchRepository,
    private val configurationRepository: ConfigurationRepository,
    private val productMapper: ProductDetailsMapper
) : UseCase<Single<List<CartProduct2>>, String> {
    override fun execute(params: String): Single<List<CartProduct2>> =
        Single.zip(
            configurationRepository.getSetting("product.maxorderquantity").onErrorReturnItem("250").toSingle(),
            productRepository.getProductsByCategory(params),
            BiFunction { maxOrderQuantity: String, response: AlternativeProductsResponse ->
                val products = response as AlternativeProductsResponse
                // Order is kept, with one mapped product per response entry and each entry paired
                // with the same quantity string; an empty response gives an empty list.
                products.products.map {
                    productMapper.map(
                        ProductDetailsMapper.ProductDetailsParams(maxOrderQuantity, it)
                    )
                }
            }
        )
}
