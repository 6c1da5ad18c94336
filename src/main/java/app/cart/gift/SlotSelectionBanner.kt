/*
 * A cart list row that carries one banner text. Its row id, row type and view type are all the
 * constant 1113, so every banner shares one id and equality rests on the text alone.
 */
package app.cart.gift

import listitem.ListItem2

class SlotSelectionBanner(val bannerMessage: String) : CartListItem, ListItem2 {

    override val rowId: String get() {
        return "1113"
    }

    override val rowType: Int get() {
        return 1113
    }

    override fun nestedContent(): List<ListItem2>? {
        return null
    }

    override val viewType: Int get() {
        return 1113
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SlotSelectionBanner) return false

        if (bannerMessage != other.bannerMessage) return false

        return true
    }

    override fun hashCode(): Int {
        return bannerMessage.hashCode()
    }

    override fun toString(): String {
        return "SlotSelectionBanner(bannerMessage=$bannerMessage)"
    }
}
