package entity

/**
 * One row of the `shopping_list` table: a meal shopping list without its items. line is the
 * list's position on screen, and lists are read back ordered by it.
 */
data class ListSummary(
    val id: String?,
    val readOnly: Boolean,
    val itemsCount: Int,
    val name: String?,
    val lastModified: String?,
    val line: Int,
)
