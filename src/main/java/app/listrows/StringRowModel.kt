/*
 * Text list row of type 7 whose rowId is the text itself.
 */
package app.listrows

import listitem.ListItem2

class StringRowModel(
    internal val text: String
) : ListItem2 {

  override val rowType: Int
    get() = 7
  override val rowId: String = text
  override fun nestedContent(): List<ListItem2>? = null
}
