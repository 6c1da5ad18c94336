/*
 * Leaf list row for a saved card; unless a rowId is passed, every card shares the id "5414".
 */
package app.payment.rows

import listitem.ListItem2

data class AddedCard(
    val icon: String?,
    val cardNumber: String?,
    override val rowType: Int = 5414,
    override val rowId: String = rowType.toString()
) : ListItem2 {
    override fun nestedContent(): List<ListItem2>? {
        return null
    }
}
