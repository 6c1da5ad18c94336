/*
 * Describes one account menu row. type selects the action in MyAccountFragment and the divider
 * gap, while text colour, icon tint and right icon default to shared resources.
 */
package app.account.menu

import be.dralera.my.R
import listitem.ListItem2

data class MyAccountMenuItem(
    val icon: Int?,
    val textRes: Int,
    val type: Int,
    val textColor: Int = R.color.default_text_color,
    val imageColor: Int = R.color.menu_item_icon_tint,
    val rightIcon: Int = R.drawable.ic_s_forward_arrow,
    val extraData:String = ""
) : ListItem2 {
    override val rowType: Int = 11
    /**
     * rowId is rowType as text, so every item has the id "11".
     */
    override val rowId: String = rowType.toString()
    override fun nestedContent(): List<ListItem2>? {
        return null
    }
}
