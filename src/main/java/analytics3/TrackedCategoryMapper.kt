/*
 * Converts a Category2 into a TrackedCategory by copying its fields one to one.
 */
package analytics3

import be.dralera.core.data.analytics.TrackedCategory
import category.model.Category2
import javax.inject.Inject
import mapping.Mapper

class TrackedCategoryMapper @Inject constructor() : Mapper<Category2, TrackedCategory> {

    /**
     * A null non-localized name becomes an empty string.
     */
    override fun map(param: Category2) = TrackedCategory(
        code = param.code,
        name = param.nonLocalizedName.orEmpty(),
        parentCode = param.parentCode,
        productsCount = param.productCount
    )
}
