package app.category.mapping

import category.model.Category2
import be.dralera.core.model.dto.shop.category.Category
import mapping.ListMapper

import javax.inject.Inject

/**
 * Maps each category record to a Category; list handling comes from ListMapper.
 */
class CategoryMapper @Inject constructor() : ListMapper<Category2, Category>() {

    override fun map(input: Category2): Category {
        return mapSingle(input)
    }

    /**
     * A record with no parent code is a top-level (parent) row. Row type becomes 2 when promoted and 1
     * when not. A null name becomes an empty string. Image URL and bold marking always start unset.
     */
    private fun mapSingle(category: Category2): Category {
        return Category(
            code = category.code,
            title = category.localizedName ?: "",
            iconUrl = null,
            isParent = category.parentCode == null,
            type = if (category.isPromoted) 2 else 1,
            productCount = category.productCount,
            isBold = false
        )
    }
}
