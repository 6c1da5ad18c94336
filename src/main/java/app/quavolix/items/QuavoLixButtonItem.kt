/*
 * Field-free button list row with fixed id and row type.
 */
package app.quavolix.items

import listitem.ListItem2

class QuavoLixButtonItem : ListItem2 {
    override val rowId: String = ""
    override val rowType: Int get() = 4897
    override fun nestedContent(): MutableList<ListItem2>? = null

    /**
     * rowId is the same for every instance, so any two QuavoLixButtonItem objects are equal and
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuavoLixButtonItem) return false
        return rowId == other.rowId
    }

    override fun hashCode(): Int = rowId.hashCode()

    override fun toString(): String = "QuavoLixButtonItem(id=$rowId)"
}
