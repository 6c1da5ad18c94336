/*
 * Converts one repository entry and its position into a display Category. A null inner category
 * falls back to an empty code and name and a zero count. The thumbnail is resolved through the
 * owner's environment config.
 */
package shop.category

import app.misc.MiscUtils
import be.dralera.core.model.dto.shop.category.Category
import category.model.FullCategoryData

internal class IndexedCategoryMapper(private val owner: ObserveCategoriesUseCase) :
    Function2<Int, FullCategoryData, Category> {
    override fun invoke(index: Int, categoryList: FullCategoryData): Category {
        val code = categoryList.category?.code ?: ""
        val name = categoryList.category?.localizedName ?: ""

        val imageUrl = MiscUtils.resolveImageUrl(owner.envConfig, categoryList.categoryThumb?.url)

        // Only a positive child count marks the entry as a parent.
        val hasSubCategories = categoryList.countChild > 0
        // Promoted categories get row type 2 (themes), all others row type 1
        val rowType = if (categoryList.category?.isPromoted == true) 2 else 1
        val productsCount = categoryList.category?.productCount ?: 0
        // Bold only when the entry is first and marked synthetic. A synthetic entry at index 1
        // stays plain.
        val isCurrent = index == 0 && categoryList.isSynthetic

        return Category(
            code = code,
            title = name,
            iconUrl = imageUrl,
            isParent = hasSubCategories,
            type = rowType,
            productCount = productsCount,
            isBold = isCurrent
        )
    }
}
