/*
 * Groups the cart provider, product search repository and environment config that
 * GetSuggestedProductsUseCase reads directly.
 */
package search.suggest2

import be.dralera.core.platform.EnvironmentConfig
import synomex.interactor2.UserCartProvider
import product.repository.ProductSearchRepository
import javax.inject.Inject

class ProductSearchUseCase @Inject constructor(
    val getUserCartUseCase: UserCartProvider,
    val productRepository: ProductSearchRepository,
    val envConfig: EnvironmentConfig,
)
