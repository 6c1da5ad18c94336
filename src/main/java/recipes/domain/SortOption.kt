package recipes.domain

/**
 * One recipe sort choice as the search returns it; code is the key sent back when sorting.
 */
data class SortOption(
    val code: String,
    val name: String,
    val selected: Boolean,
) {
    /** The same option with only its selected state replaced. */
    fun withSelected(selected: Boolean): SortOption = copy(selected = selected)
}
