package checkout5

import listitem.ListItem2

/**
 * A leaf list row carrying an orderId; rowId uses only id, though data-class equality also
 * compares orderId.
 */
data class GuestCheckoutConfirmedAcceptedHeaderItem(val id: String = "", val orderId: String) : ListItem2 {
    override fun nestedContent(): List<ListItem2>? = null
    override val rowType: Int get() = 0x000001a1
    override val rowId: String get() = id
}
