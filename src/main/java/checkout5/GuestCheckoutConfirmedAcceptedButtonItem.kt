package checkout5

import listitem.ListItem2

/**
 * A leaf list row without nested content whose rowId is its id; data-class equality compares only
 * id.
 */
data class GuestCheckoutConfirmedAcceptedButtonItem(val id: String = "") : ListItem2 {
    override fun nestedContent(): List<ListItem2>? = null
    override val rowType: Int get() = 0x000001a2
    override val rowId: String get() = id
}
