/*
 * Represents a category header row in the cart list that carries a title and a quantity, with
 * value equality over both. Its row id is always "1118".
 */
package app.cart.gift

import listitem.ListItem2

class HeaderCategoryCart (
    val header : String,
    val quantity : Int,
): CartListItem, ListItem2 {
    override val rowId: String
        get() = TYPE.toString()
    override val rowType: Int
        get() = TYPE
    override val viewType: Int
        get() = TYPE

    override fun nestedContent(): List<ListItem2>? {
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderCategoryCart) return false

        if (header != other.header) return false
        if (quantity != other.quantity) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, header "A" (hash 65) and quantity 2 give 31 * 65 + 2 = 2017.
        var result = header.hashCode()
        result = 31 * result + quantity
        return result
    }

    override fun toString(): String {
        return "HeaderCategoryCart(header=$header, quantity=$quantity)"
    }


    companion object {
        const val TYPE = 1118
    }
}
