/*
 * Section title row whose id comes from the caller rather than from the title.
 */
package order.sections

import listitem.ListItem2

data class OrderSectionTitle(val title: String, val id: String) :
    ListItem2 {
    override val rowId: String
        get() = id
    override val rowType: Int = 376
}
