/*
 * Header list row carrying a title resource and a row id; rowType 0 marks it, and it has no nested
 * content.
 */
package app.moremenu

import listitem.ListItem2

internal class HeaderItem(
  val titleRes: Int,
  override val rowId: String,
) : ListItem2 {

  override val rowType = 0

  override fun nestedContent() = null

  /**
   * Hashes the same two fields that equals compares, so equal headers hash alike.
   */
  override fun hashCode(): Int {
    var result = titleRes
    result = 31 * result + rowId.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HeaderItem) return false

    if (titleRes != other.titleRes) return false
    if (rowId != other.rowId) return false

    return true
  }

  override fun toString(): String {
    return "Header(titleRes=$titleRes, rowId=$rowId)"
  }
}
