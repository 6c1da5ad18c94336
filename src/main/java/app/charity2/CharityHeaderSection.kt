/*
 * A header row whose text is also its row id.
 */
package app.charity2

import listitem.ListItem2

data class CharityHeaderSection(val text: String) : ListItem2{
    override val rowType: Int
        get() = 8012
    override val rowId: String
        get() = text
}
