/*
 * A cart list row with a title, a quantity and a subtitle. Every instance reports 1124 as its row
 * id, row type and view type, and equality compares all three fields.
 */
package app.cart.gift

import listitem.ListItem2

class UnavailableCategoryCart(
    val title: String,
    val quantity: Int,
    val subTitle: String
) : CartListItem, ListItem2 {

    override val rowId: String get() {
        return "1124"
    }

    override val rowType: Int get() {
        return 1124
    }

    override fun nestedContent(): List<ListItem2>? {
        return null
    }

    override val viewType: Int get() {
        return 1124
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnavailableCategoryCart) return false

        if (title != other.title) return false
        if (quantity != other.quantity) return false
        if (subTitle != other.subTitle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // The quantity is added unchanged. For title "A" (hash 65), quantity 2 and subTitle "B"
        // (hash 66): 31*65+2 = 2017, then 31*2017+66 = 62593.
        result = 31 * result + quantity
        result = 31 * result + subTitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "UnavailableCategoryCart(title=$title, quantity=$quantity, subTitle=$subTitle)"
    }
}
