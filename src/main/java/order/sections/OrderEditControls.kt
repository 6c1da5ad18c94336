/*
 * List row holding an order and whether it may be amended, always under the same fixed id.
 */
package order.sections

import be.dralera.core.model.dto.order.OrderDetails
import listitem.ListItem2

data class OrderEditControls(
        val isAmendAllowed: Boolean,
        val order: OrderDetails) : ListItem2 {

    override val rowId: String
        get() = "EditControlsId"
    override val rowType: Int = 378
}
