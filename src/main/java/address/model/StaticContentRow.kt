/*
 * List row whose type and id are both 772 for every instance, and which never has nested rows.
 */
package address.model

import listitem.ListItem2

class StaticContentRow: ListItem2 {
    override val rowType: Int get() = 772
    override val rowId: String get() = 772.toString()
    override fun nestedContent(): List<ListItem2>? = null
}
