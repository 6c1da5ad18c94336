/*
 * Function wrapper that asks CategoryRepository for the categories of a cart and returns them as a
 * Single.
 */
package app.wiring

import app.categories2.CategoryRepository
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.retrofit.response.category.full.CategoriesResponse
import io.reactivex.Single

class LoadRemoteCategoriesFunction(
    private val repository: CategoryRepository
) : (UserCart) -> Single<CategoriesResponse> {
    /**
     * Performs the same call as LoadRemoteCategoriesFromCartFunction.
     */
    override fun invoke(cart: UserCart): Single<CategoriesResponse> {
        return repository.fetchCategories(cart)
    }
}
