/*
 * Holds a gift promotion banner row for a cart list: a code, a description and an optional image
 * URL, with value equality over those three fields. Its row id, row type and view type all come
 * from TYPE, so every instance reports the same id, "1119".
 */
package app.cart.gift

import listitem.ListItem2

class GiftBanner(
    val code : String,
    val description: String,
    val imageUrl: String?,
) : CartListItem, ListItem2 {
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
        if (other !is GiftBanner) return false

        if (code != other.code) return false
        if (description != other.description) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + description.hashCode()
        // A null imageUrl adds 0, so a banner without an image still hashes by its code and
        // description alone.
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GiftBanner(code=$code, description=$description, imageUrl=$imageUrl)"
    }

    companion object {
        const val TYPE = 1119
    }
}
