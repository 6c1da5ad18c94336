/*
 * Use case with no real input (a Void? argument can only be null) that returns the repository's
 * getRecentProducts result unchanged.
 */
package productlisting

import javax.inject.Inject
import product.repository.ProductSearchRepository
import app.checkout2.UseCase

class ProductListingSource @Inject constructor(private val productRepository: ProductSearchRepository) : UseCase<Any, Void?> {
    override fun execute(v: Void?): Any {
        return productRepository.getRecentProducts()
    }
}
