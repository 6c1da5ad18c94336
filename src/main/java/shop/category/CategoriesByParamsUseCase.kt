/*
 * Looks up categories by a string parameter and converts each repository entity into a Category
 * through the injected mapper, giving the results as a Flowable.
 */
package shop.category

import app.categories2.CategoryRepository
import app.category.mapping.CategoryMapper
import app.checkout2.UseCase
import be.dralera.core.model.dto.shop.category.Category
import io.reactivex.Flowable
import javax.inject.Inject

class CategoriesByParamsUseCase @Inject constructor(
    private val categoriesRepository: CategoryRepository,
    private val categoryEntityToCategoryMapper: CategoryMapper
) : UseCase<Flowable<Category>, String> {

    override fun execute(params: String): Flowable<Category> {
        // Mapping is done per element, so the stream keeps the repository's emission count and
        // order.
        return categoriesRepository.findCategory(params).map(CategoryEntityMapFunction(categoryEntityToCategoryMapper))
    }
}
