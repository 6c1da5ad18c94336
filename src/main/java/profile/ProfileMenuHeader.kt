/*
 * A list row for a titled header in the profile menu, with row type 0 and no nested rows.
 */
package profile

import androidx.annotation.StringRes
import listitem.ListItem2 as ListItem

data class ProfileMenuHeader(
    @StringRes val titleRes: Int,
    override val rowId: String
) : ListItem {
    override val rowType: Int
        get() = 0

    override fun nestedContent(): List<ListItem>? {
        return null
    }
}
