/*
 * A row that shows a charity name, keyed by that name.
 */
package app.charity2

import listitem.ListItem2

class CharityNameSection(val name: String): ListItem2 {
    override val rowType: Int
        get() = 1001
    override val rowId: String
        get() = name
}
