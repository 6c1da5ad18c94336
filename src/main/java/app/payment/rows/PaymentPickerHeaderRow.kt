/*
 * Header row of type 7261 whose id is its title resource id, so two headers differ only by title.
 */
package app.payment.rows

import listitem.ListItem2

data class PaymentPickerHeaderRow(
    val titleStringId: Int
) : ListItem2 {
    override fun nestedContent(): List<ListItem2>? {
        return null
    }

    override val rowType: Int
        get() = 7261

    override val rowId: String
        get() = titleStringId.toString()
}
