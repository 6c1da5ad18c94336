/*
 * A leaf text row whose two bold parts default to empty; rowId is rowNumber as text, so 3 gives
 * "3".
 */
package checkout5

import listitem.ListItem2

class GuestCheckoutTextItem(
    val rowNumber: Int,
    val text: String,
    val boldText: String = "",
    val secondBoldText: String = "",
) : ListItem2 {
    override fun nestedContent(): List<ListItem2>? = null
    override val rowType: Int get() = 0x0000019f // 415
    override val rowId get() = rowNumber.toString()
}
