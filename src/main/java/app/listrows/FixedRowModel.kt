/*
 * List row with fixed type 3, whose rowId is that type as "3".
 */
package app.listrows

import listitem.ListItem2

class FixedRowModel : ListItem2 {

  override val rowType: Int = 3
  override val rowId: String = (rowType.toString())
  override fun nestedContent(): List<ListItem2>? = null
}
