package app.wiring

import app.categories2.CategoryRepository
import be.dralera.core.model.dto.cart.UserCart

/**
 * Function wrapper so the repository's remote load can be passed to Rx operators.
 */
class LoadRemoteCategoriesFromCartFunction(
    private val repository: CategoryRepository
) : (UserCart) -> Any {
    override fun invoke(cart: UserCart): Any {
        return repository.loadRemoteCategories(cart)
    }
}
