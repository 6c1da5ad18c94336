/*
 * A list header row that holds a title as an Int, with a fixed row type and no row id or nested
 * rows.
 */
package rows

import listitem.ListItem2

class ItemResourceHeader(val title: Int = 0) : ListItem2 {

    override val rowType: Int get() = 64533

    override val rowId: String? get() = null

    override fun nestedContent(): List<ListItem2>? = null

    /**
     * The row id is always null, so any two instances are equal whatever their title, and hashCode
     * is always 0.
     */
    override fun equals(other: Any?) = other is ItemResourceHeader && rowId == other.rowId

    override fun hashCode() = rowId?.hashCode() ?: 0

    override fun toString() = "ItemResourceHeader(rowId=$rowId, title=$title)"
}
