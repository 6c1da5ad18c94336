/*
 * A recipe filter with its display flags, priority and selectable values; toString prints all
 * fields under the label Filter.
 */
package app.recipes.model2

data class RecipeFilter(
    val title: String,
    val isCategory: Boolean,
    val isMultiSelect: Boolean,
    val code: String,
    val priority: Int,
    val visible: Boolean,
    val values: List<FilterValue>
) {
    override fun toString(): String =
        "Filter(title=$title, isCategory=$isCategory, isMultiSelect=$isMultiSelect, code=$code, " +
            "priority=$priority, visible=$visible, values=$values)"
}
