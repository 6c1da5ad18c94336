package category.model

/**
 * Full category data
 *
 * @property category Category
 * @property categoryThumb Category thumb
 * @property countChild Amount of child categories
 * @property isSynthetic Is synthetic
 */
data class FullCategoryData(
    var category: Category2? = null,
    var categoryThumb: CategoryThumb? = null,
    var countChild: Int = 0,
    var isSynthetic: Boolean = false
)
