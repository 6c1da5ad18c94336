package cartrows

import listitem.ListItem2

/**
 * A row with no content, shown in place of a row that is still loading; rowType picks the view
 * holder that draws the placeholder.
 */
data class PlaceholderRow(
    override val rowType: Int,
    override val rowId: String? = null
) : ListItem2
