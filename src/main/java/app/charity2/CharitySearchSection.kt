/*
 * A search box row holding a hint and text, both empty by default, under one fixed id.
 */
package app.charity2

import listitem.ListItem2

data class CharitySearchSection(val hint: String = "", val text: String = "") : ListItem2 {
    override val rowType: Int
        get() = 1004
    override val rowId: String
        get() = "1004"

}
