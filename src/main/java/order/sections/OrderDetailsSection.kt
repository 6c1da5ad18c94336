/*
 * List row for one order detail, keyed by its title, with typeId as an optional string resource.
 */
package order.sections

import androidx.annotation.StringRes
import listitem.ListItem2

data class OrderDetailsSection(val iconId: Int, @StringRes val typeId: Int?, val title: String) : ListItem2 {
    override val rowId: String
        get() = title
    override val rowType: Int = 380
}
