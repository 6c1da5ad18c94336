/*
 * List row of type 6 wrapping the sort options; its rowId is "6" whatever the list holds, and it
 * has no nested rows.
 */
package app.listrows

import listitem.ListItem2

data class IntermediateFilterModelUi(
                              val sortList: List<IntermediateQuickFilterOptionUiModel>
) : ListItem2 {

  override val rowType: Int
    get() = 6
  override val rowId: String
    get() = rowType.toString()
  override fun nestedContent(): List<ListItem2>? = null
}
