/*
 * List row with icon and text resources plus a row id, rowType 1.
 */
package app.moremenu

import listitem.ListItem2

internal class MoreMenuItem(
  val iconRes: Int,
  val textRes: Int,
  override val rowId: String,
) : ListItem2 {

  override val rowType = 1

  override fun nestedContent() = null

  /**
   * Folds the three fields with factor 31. For example, iconRes 1, textRes 2 and rowId hash h give
   * (1*31+2)*31+h = 33*31+h = 1023+h.
   */
  override fun hashCode(): Int {
    var result = iconRes
    result = 31 * result + textRes
    result = 31 * result + rowId.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MoreMenuItem) return false

    if (iconRes != other.iconRes) return false
    if (textRes != other.textRes) return false
    if (rowId != other.rowId) return false

    return true
  }

  override fun toString(): String {
    return "MoreMenuItem(icon=$iconRes, textRes=$textRes, rowId=$rowId)"
  }
}
