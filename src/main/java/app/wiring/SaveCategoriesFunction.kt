package app.wiring

import app.categories2.CategoryRepository
import be.dralera.core.model.retrofit.response.category.full.CategoriesResponse

/**
 * Function wrapper so saving categories can be handed on as a function.
 */
class SaveCategoriesFunction(
    private val repository: CategoryRepository
) : (CategoriesResponse) -> Any {
    override fun invoke(categories: CategoriesResponse): Any {
        return repository.saveCategories(categories)
    }
}
