package profile

import listitem.ListItem2 as ListItem

/**
 * A list row with the user's name and email, of row type 2, that uses the email as its row id.
 */
data class UserInfo(val formattedName: String, val email: String) : ListItem {
    override val rowId: String
        get() = email

    override val rowType: Int
        get() = 2

    override fun nestedContent(): List<ListItem>? {
        return null
    }
}
