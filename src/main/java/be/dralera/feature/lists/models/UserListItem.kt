/*
 * Non-null row form of a list for ListItem2 displays, keyed by its code, with a fixed row type and
 * no nested rows.
 */
package be.dralera.feature.lists.models

import listitem.ListItem2

data class UserListItem(
    val code: String,
    val name: String,
    val formattedDate: String,
    val size: Int,
    val readOnly: Boolean
) : ListItem2 {
    override val rowId: String get() = code

    override val rowType: Int
        get() = 357

    override fun nestedContent(): List<ListItem2>? = null
}
