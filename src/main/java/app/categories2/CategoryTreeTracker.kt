/*
 * Builds an analytics category tree for a category code from the map of that category and its
 * ancestors. track just calls execute.
 */
package app.categories2

import be.dralera.core.data.analytics.TrackedCategory
import be.dralera.core.data.analytics.TrackedCategoryTree
import analytics3.TrackedCategoryMapper
import app.checkout2.UseCase
import io.reactivex.Single
import javax.inject.Inject

class CategoryTreeTracker @Inject constructor(
	private val categoryRepository: CategoryRepository,
	private val categoryMapper: TrackedCategoryMapper,
) : UseCase<Single<TrackedCategoryTree>, String> {

	/** The tracked tree of the category with this code. */
	fun track(categoryCode: String): Single<TrackedCategoryTree> = execute(categoryCode)

	/**
	 * Each entry keeps its map key, and a null nonLocalizedName becomes "".
	 */
	override fun execute(params: String): Single<TrackedCategoryTree> =
		categoryRepository.getCategoryMap(params).map { categoryTree ->
			TrackedCategoryTree(params, categoryTree.map { entry ->
				with(entry.value) { entry.key to TrackedCategory(code, nonLocalizedName ?: "", parentCode, productCount) }
			}
				.toMap())
		}
}
