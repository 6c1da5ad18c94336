package recipe.ui

import adapter.ListItem

data class RecipeNutriInfoCaloriesComponentUiModel(
    val calories: Int,
) : ListItem {
    override fun getRowId(): String = ROW_ID.toString()

    override fun getRowType(): Int = ROW_TYPE

    override fun nestedContent(): List<ListItem>? = null

    /**
     * Id and type are 11; calories does not affect the id, so it stays "11".
     */
    companion object {
        const val ROW_ID = 11
        const val ROW_TYPE = 11
    }
}
