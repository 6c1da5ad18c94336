/*
 * Function wrapper that saves a categories response through CategoryRepository as a Completable.
 */
package app.wiring

import app.categories2.CategoryRepository
import be.dralera.core.model.retrofit.response.category.full.CategoriesResponse
import io.reactivex.Completable

class SaveCategoriesFromResponseFunction(
    private val repository: CategoryRepository
) : (CategoriesResponse) -> Completable {
    /**
     * Completion and errors come only from the repository's save.
     */
    override fun invoke(categories: CategoriesResponse): Completable {
        return repository.saveCategories(categories)
    }
}
