/*
 * Saves a categories response through CategoryRepository as a Completable, the same as
 * SaveCategoriesFromResponseFunction.
 */
package app.wiring

import app.categories2.CategoryRepository
import be.dralera.core.model.retrofit.response.category.full.CategoriesResponse
import io.reactivex.Completable

class SaveCategoriesFunction(
    private val repository: CategoryRepository
) : (CategoriesResponse) -> Completable {
    override fun invoke(categories: CategoriesResponse): Completable {
        return repository.saveCategories(categories)
    }
}
