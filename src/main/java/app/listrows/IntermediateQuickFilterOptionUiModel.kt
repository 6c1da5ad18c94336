package app.listrows

import listitem.ListItem2
import app.recipes.model2.Sort2

/**
 * All options share rowId "5", regardless of the Sort2 they wrap.
 */
data class IntermediateQuickFilterOptionUiModel(
    val data: Sort2
) : ListItem2 {

  override val rowType: Int
    get() = 5
  override val rowId: String = rowType.toString()
  override fun nestedContent(): List<ListItem2>? = null
}
