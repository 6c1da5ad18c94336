/*
 * Maps base-info categories to code and product count; when a code repeats, the last entry wins.
 */
package app.categories2

import be.dralera.core.model.retrofit.response.category.basic.CategoryBaseInfo

object ProductsCountMapper : (List<CategoryBaseInfo>) -> Map<String, Int?> {
	override fun invoke(categories: List<CategoryBaseInfo>): Map<String, Int?> =
		categories.associateBy(CategoryBaseInfo::code) { it.productsCount }
}
