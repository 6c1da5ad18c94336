/*
 * Carries one message for a maximum-liquid-volume banner row. Two banners are equal exactly when
 * their messages match, and the hash is the message's hash.
 */
package app.cart.gift

import listitem.ListItem2

class MaximumLiquidVolumeBanner (
    val message : String
) : ListItem2 {
    /**
     * Every instance shares the id "1128", which is derived from TYPE.
     */
    override val rowId: String
        get() = TYPE.toString()
    override val rowType: Int
        get() = TYPE

    override fun nestedContent(): List<ListItem2>? {
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaximumLiquidVolumeBanner) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "MaximumLiquidVolumeBanner(message=$message)"
    }

    companion object {
        const val TYPE = 1128
    }

}
