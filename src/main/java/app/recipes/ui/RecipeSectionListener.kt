package app.recipes.ui

/**
 * The recipe detail sections report to their screen: the servings picker its selected position
 * and the ingredients panel whether it is expanded.
 */
interface RecipeSectionListener {
    fun onPositionChanged(position: Int)

    fun onExpandToggled(isExpanded: Boolean)
}
