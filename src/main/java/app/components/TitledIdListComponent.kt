/*
 * A titled, described list of ids shown as a row of type 1989, identified by title, description
 * and the list's text.
 */
package app.components

import listitem.ListItem2 as ListItem

class TitledIdListComponent(
    val title: String,
    val description: String,
    val ids: List<String>,
) : ListItem {

    override val rowId: String
        get() = title + description + ids

    override val rowType: Int
        get() = 1989

    override fun nestedContent(): List<ListItem>? = null
}
