/*
 * A cart list row for one message, which is also its row id.
 */
package cart.rows

import listitem.ListItem2

data class GiveAwayPaymentInfo(
    val message:String
) : ListItem2{

    override val rowId: String
        get() = message

    override val rowType: Int
        get() = 399

}
