package recipe.ui

import adapter.ListItem

class RecipeNutriTitleComponentUiModel : ListItem {
    override fun getRowId(): String = ROW_ID.toString()

    override fun getRowType(): Int = ROW_TYPE

    override fun nestedContent(): List<ListItem>? = null

    /**
     * No fields; id "9" and type 9 are the same for every instance.
     */
    companion object {
        const val ROW_ID = 9
        const val ROW_TYPE = 9
    }
}
