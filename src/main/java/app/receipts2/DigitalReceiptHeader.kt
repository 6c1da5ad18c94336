/*
 * A titled header row for the receipts list. Its row type 0 and row id "0" set it apart from
 * receipt rows of type 1, and its equality and hashing depend on the title alone.
 */
package app.receipts2

import listitem.ListItem2 as ListItem

class DigitalReceiptHeader (
    val title: String
) : ListItem {
    override val rowType: Int
        get() = 0

    override val rowId: String
        get() = "0"

    override fun nestedContent() = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DigitalReceiptHeader) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

    override fun toString(): String {
        return "DigitalReceiptHeader(title=$title)"
    }
}
