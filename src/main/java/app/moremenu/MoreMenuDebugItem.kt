/*
 * List row holding a title, with a fixed rowId "14", rowType 2 and no nested content.
 */
package app.moremenu

import listitem.ListItem2

internal class MoreMenuDebugItem(
  val title: String,
) : ListItem2 {

  /**
   * Every instance shares this id, so two items differ in equality only by their title.
   */
  override val rowId = "14"

  override val rowType = 2

  override fun nestedContent() = null

  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + rowId.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MoreMenuDebugItem) return false

    if (title != other.title) return false
    if (rowId != other.rowId) return false

    return true
  }

  override fun toString(): String {
    return "MoreMenuDebugItem(title=$title, rowId=$rowId)"
  }
}
