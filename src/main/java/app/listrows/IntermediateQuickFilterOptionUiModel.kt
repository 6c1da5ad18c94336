package app.listrows

import listitem.ListItem2
import app.recipes.model2.RecipeSort

/**
 * All options share rowId "5", regardless of the RecipeSort they wrap.
 */
data class IntermediateQuickFilterOptionUiModel(
    val data: RecipeSort
) : ListItem2 {

  override val rowType: Int
    get() = 5
  override val rowId: String = rowType.toString()
  override fun nestedContent(): List<ListItem2>? = null
}
