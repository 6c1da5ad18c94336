/*
 * Manage-loyalty-card row: the caller sets the id, message and replace flag; the row type is
 * always 9.
 */
package app.loyalty13

import listitem.ListItem2

data class ItemManageLoyaltyCard(
    override val rowId: String,
    val message: String,
    val isReplaceEnabled: Boolean
) : ListItem2 {
    override val rowType: Int
        get() = 9
    override fun nestedContent(): List<ListItem2>? = null
}
