package category.model

/**
 * One row of the category table. parentCode is null for a root category.
 */
data class Category2(
    val code: String,
    val productCount: Int,
    val isPromoted: Boolean,
    var localizedName: String?,
    val nonLocalizedName: String?,
    val parentCode: String?
)
