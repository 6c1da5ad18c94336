/*
 * List row holding a mutable checked flag with a fixed row id and type; the no-arg constructor
 * starts it unchecked.
 */
package app.charity2

import listitem.ListItem2

data class CharityDetailsCheckBoxSection(var checked: Boolean) : ListItem2 {

    constructor() : this(false)

    override val rowId: String
        get() = "1005"

    override val rowType: Int
        get() = 1005

    override fun nestedContent(): List<ListItem2>? {
        return null
    }
}
