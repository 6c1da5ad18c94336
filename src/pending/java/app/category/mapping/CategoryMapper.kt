package app.category.mapping

import app.category.data.CategoryRecord
import be.dralera.core.model.dto.shop.category.Category
import mapping.ListMapper

import javax.inject.Inject

/**
 * Maps each category record to a Category; list handling comes from ListMapper.
 */
class CategoryMapper @Inject constructor() : ListMapper<Category, CategoryRecord>() {

    override fun map(input: CategoryRecord): Category {
        return mapSingle(input)
    }

    /**
     * A record with no parent code is marked as a leaf. Promotion becomes 2 when promoted and 1
     * when not. A null name becomes an empty string. Image URL and selection always start unset.
     */
    private fun mapSingle(category: CategoryRecord): Category {
        return Category(
            code = category.code,
            localizedName = category.localizedName ?: "",
            imageUrl = null,
            leaf = category.parentCode == null,
            promoted = if (category.isPromoted) 2 else 1,
            productCount = category.productCount,
            isSelected = false
        )
    }
}
