package cart2

import app.checkout2.UseCase
import io.reactivex.Single
import product.repository.ProductSearchRepository
import javax.inject.Inject

class ProductCatalogUseCase @Inject constructor (
    private val productRepository: ProductSearchRepository,
) : UseCase<Single<Filters>, Void?> {

    override fun execute(parameters: Void?): Single<Filters> {
        // Ignores the parameter and fetches product filters from the search repository.
        return productRepository.getProductFilters()
    }
}
