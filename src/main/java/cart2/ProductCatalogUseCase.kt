/*
 * Returns the search repository's product filters as a Single map from code to a possibly null
 * ProductItem. The parameter is ignored, and the cast is unchecked, so element types are not
 * verified here.
 */
package cart2

import app.cart.gift.ProductItem
import app.checkout2.UseCase
import io.reactivex.Single
import product.repository.ProductSearchRepository
import javax.inject.Inject

class ProductCatalogUseCase @Inject constructor (
    private val productRepository: ProductSearchRepository,
) : UseCase<Single<Map<String, ProductItem?>>, Void?> {

    @Suppress("UNCHECKED_CAST")
    override fun execute(parameters: Void?): Single<Map<String, ProductItem?>> {
        return productRepository.getProductFilters() as Single<Map<String, ProductItem?>>
    }
}
