/*
 * A cart list row that heads its list of content rows, keyed by its title.
 */
package cart.rows

import listitem.ListItem2

data class ExpandableSectionTitle(
    val title: String,
    val value: String,
    val children:List<cart.rows.ExpandableSectionContent>,
    val color: Int?
) : ListItem2 {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var expanded = false
    override val rowId: String
        get() = title
    override val rowType: Int
        get() = 1115


}
