/*
 * Wraps a promo code string as a ListItem2 whose rowId is the code itself and whose row type is 1.
 * Equality, hashing and toString all use only the code, so two instances with the same code
 * compare equal.
 */
package promo

import listitem.ListItem2 as ListItem

class PromoCode(val code: String) : ListItem {
    override val rowId: String
        get() = code
    override val rowType: Int
        get() = 1

    override fun nestedContent(): List<ListItem>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoCode) return false

        if (code != other.code) return false

        return true
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }

    override fun toString(): String {
        return "PromoCode(code=$code)"
    }
}
