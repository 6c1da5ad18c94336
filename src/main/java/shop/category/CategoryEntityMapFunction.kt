/*
 * Wraps a CategoryMapper as a Kotlin function, so it can be passed straight to a stream's map
 * operator to turn Category2 into Category.
 */
package shop.category

import app.category.mapping.CategoryMapper
import be.dralera.core.model.dto.shop.category.Category
import category.model.Category2

internal class CategoryEntityMapFunction(private val mapper: CategoryMapper) : Function1<Category2, Category> {
    override fun invoke(fCategory: Category2): Category = mapper.map(fCategory)
}
