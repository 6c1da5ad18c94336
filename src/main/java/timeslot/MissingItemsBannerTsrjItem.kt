package timeslot

import listitem.ListItem2

data class MissingItemsBannerTsrjItem(val message: String) : ListItem2 {
    // Row type of the missing items banner
    override val rowType: Int get() = 13502

    /**
     * The id is the row type, so every banner instance has the same row id.
     */
    override val rowId: String get() = rowType.toString()

    override fun nestedContent(): List<ListItem2>? = null
}
