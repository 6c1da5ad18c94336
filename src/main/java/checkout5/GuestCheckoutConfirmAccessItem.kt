/*
 * A leaf list row with no nested content, whose rowId is its id property.
 */
package checkout5

import listitem.ListItem2

data class GuestCheckoutConfirmAccessItem(val id: String = "") : ListItem2 {
    override fun nestedContent(): List<ListItem2>? = null
    override val rowType: Int get() = 0x000001a0
    override val rowId: String get() = id
}
