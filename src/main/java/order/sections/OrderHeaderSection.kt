/*
 * Order header row whose id is the given code.
 */
package order.sections

import listitem.ListItem2

data class OrderHeaderSection(val code: String) : ListItem2 {
    override val rowId: String
        get() = code
    override val rowType: Int = 383
}
