/*
 * A list row for one profile menu entry with an icon and a text resource, reported as row type 1
 * with no nested rows.
 */
package profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import listitem.ListItem2 as ListItem

data class ProfileMenuItem(
    @DrawableRes val icon: Int, @StringRes val textRes: Int, override val rowId: String
) : ListItem {
    override val rowType: Int
        get() = 1

    override fun nestedContent(): List<ListItem>? {
        return null
    }
}
