package app.payment.rows

import listitem.ListItem2

/**
 * All fields have defaults, so every EditNewCardRow() is equal to every other.
 */
data class EditNewCardRow(
    override val rowType: Int = 5413,
    override val rowId: String = rowType.toString()
) : ListItem2 {
    override fun nestedContent(): List<ListItem2>? {
        return null
    }
}
