package recipe.ui

import adapter.ListItem

/**
 * nutriImageUrl may be null; the id stays "8" whether or not an image is set.
 */
data class RecipeNutriImageComponentUiModel(
    val nutriImageUrl: String?,
) : ListItem {

    override fun getRowId(): String {
        return ROW_ID.toString()
    }

    override fun getRowType(): Int = ROW_TYPE

    override fun nestedContent(): List<ListItem>? = null

    companion object {
        const val ROW_ID = 8
        const val ROW_TYPE = 8
    }
}
