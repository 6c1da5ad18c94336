/*
 * Row showing an order's status, with a title and a text color given as a packed color int.
 */
package order.sections

import androidx.annotation.ColorInt
import listitem.ListItem2

internal data class OrderStatusLabel(
    val title: String,
    val status: String,
    @ColorInt val orderStatusTextColor: Int,
) : ListItem2 {
    override val rowId: String
        get() = "StatusLabelId"
    override val rowType: Int = 377
}
