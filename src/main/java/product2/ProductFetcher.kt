/*
 * Use case that fetches one page of products from the search repository.
 */
package product2

import app.checkout2.UseCase
import javax.inject.Inject
import product.repository.ProductSearchRepository

class ProductFetcher @Inject constructor(
    private val productRepository: ProductSearchRepository
) : UseCase<Any, Int> {

    override fun execute(page: Int): Any {
        // Passes the page number straight through and returns the result untyped.
        return productRepository.getProductsByPage(page)
    }
}
