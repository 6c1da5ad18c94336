package recipe.ui

import adapter.ListItem

data class RecipeNutriInfoComponentUiModel(
    val nutriInfo: String,
) : ListItem {
    override fun getRowId(): String = ROW_ID.toString()

    override fun getRowType(): Int = ROW_TYPE

    override fun nestedContent(): List<ListItem>? = null

    /**
     * Id "7" and type 7 are fixed whatever text nutriInfo holds.
     */
    companion object {
        const val ROW_ID = 7
        const val ROW_TYPE = 7
    }
}
