/*
 * A cart list row holding a titled value with an optional color and info text, keyed by its title
 * and carrying no nested rows.
 */
package cart.rows

import listitem.ListItem2

data class ExpandableSectionContent(
    val title: String,
    val value: String,
    val color: Int?,
    val info:String
) : ListItem2 {

    override val rowId: String
        get() = title
    override val rowType: Int
        get() = 1116

    override fun nestedContent(): List<ListItem2>? = null

    /**
     * For rows without a color; info defaults to an empty string.
     */
    constructor(
        title: String,
        value: String,
        info:String=""
    ) : this(title, value, null,info)


}
