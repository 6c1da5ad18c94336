/*
 * A use case built by injection around one repository, holding no other state.
 */
package productlisting

import product.repository.ProductSearchRepository
import app.checkout2.UseCase
import javax.inject.Inject

/**
 * Delegates to [ProductSearchRepository.getProductCount] for the given index.
 */
class ProductIndexProvider @Inject constructor(private val productRepository: ProductSearchRepository) :
    UseCase<Any, Int> {

    /**
     * The let with a method reference is simply productRepository.getProductCount(index).
     */
    override fun execute(index: Int) =
        index.let(productRepository::getProductCount)
}
