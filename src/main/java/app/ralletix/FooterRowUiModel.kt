/*
 * Footer list row with no nested content; its row id is its row type 5 as text, "5".
 */
package app.ralletix

import listitem.ListItem2

class FooterRowUiModel : ListItem2 {

    override val rowId: String = ROW_TYPE.toString()

    override val rowType: Int
        get() = ROW_TYPE

    override fun nestedContent(): List<ListItem2>? = null

    companion object {
        const val ROW_TYPE = 5
    }
}
