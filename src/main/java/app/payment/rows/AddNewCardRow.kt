/*
 * The add-new-card list row shows a string resource as its label, has row type 5412 and holds no
 * nested rows.
 */
package app.payment.rows

import be.dralera.feature.payment.R
import listitem.ListItem2

data class AddNewCardRow(
    val titleStringId: Int = R.string.item_payment_picker_add_new_card_button_title,
    override val rowType: Int = 5412,
    override val rowId: String = rowType.toString()
) : ListItem2 {
    override fun nestedContent(): List<ListItem2>? {
        return null
    }
}
