package app.sollaro

import listitem.ListItem2

/**
 * Row model for the range-offers header. Its default rowType 4009 matches the view type of the
 * SollaRoScreen delegate.
 */
data class SollaRoHeader(
    val title: String,
    val description: String,
    val promotion: String,
    val enabled: Boolean,
    val actionLabel: String,
    override val rowType: Int = 4009,
    override val rowId: String = rowType.toString()
) : ListItem2 {

    /**
     * The header is a single row with no nested children.
     */
    override fun nestedContent(): List<ListItem2>? = null
}
