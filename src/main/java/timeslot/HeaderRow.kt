/*
 * A list row with fixed id and type 13504 and no nested rows.
 */
package timeslot

import listitem.ListItem2

class HeaderRow : ListItem2 {
  override val rowId: String = 13504.toString()
  override val rowType: Int = 13504
  override fun nestedContent(): List<ListItem2>? {
    return null
  }
}
