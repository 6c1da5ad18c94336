/*
 * Numbered list row with text and optional bold text.
 */
package app.payment.model

import listitem.ListItem2

data class ConfirmedListItem(
    val number: Int,
    val text: String,
    val boldText: String = ""
) : ListItem2 {
    /**
     * Row id is the number as text, e.g. 3 gives "3".
     */
    override val rowId: String
        get() = number.toString()

    override val rowType: Int
        get() = 414

    override fun nestedContent(): MutableList<ListItem2>? = null
}
