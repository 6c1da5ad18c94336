package tordevel

import listitem.ListItem2 as ListItem


data class NoDiscountsItem(val message: String) : ListItem {

    override val rowId = message
    /**
     * rowType 2 keeps this row apart from CalmeVoItem rows, which use 1.
     */
    override val rowType = 2
    override fun nestedContent(): List<ListItem>? = null
}
