/*
 * Payment notes row whose id is noteId as text, so the default value gives "0".
 */
package order.sections

import listitem.ListItem2

internal data class PaymentNotesSection(val noteId: Int = 0) : ListItem2 {
    override val rowId: String
        get() = noteId.toString()
    override val rowType: Int = 381
}
