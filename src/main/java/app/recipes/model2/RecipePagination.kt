/*
 * Paging state of a recipe result: page, page size, sort key and totals, printed under the label
 * Pagination.
 */
package app.recipes.model2

data class RecipePagination(
    val currentPage: Int,
    val pageSize: Int,
    val sort: String,
    val totalPages: Int,
    val totalResults: Int
) {
    override fun toString(): String =
        "Pagination(currentPage=$currentPage, pageSize=$pageSize, sort=$sort, totalPages=$totalPages, " +
            "totalResults=$totalResults)"
}
