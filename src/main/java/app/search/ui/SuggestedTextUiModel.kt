/*
 * Wraps a search item as a list row whose row type depends on the query that produced it.
 */
package app.search.ui

import be.dralera.core.model.dto.shop.search.SearchItem
import listitem.ListItem2

data class SuggestedTextUiModel(
        val data: SearchItem,
        val requestedQuery: String
) : ListItem2 {

    /**
     * An empty requestedQuery gives row type 3 and any other query gives 1; rowId is that number
     * as text.
     */
    override val rowType: Int = if (requestedQuery.isEmpty()) 3 else 1
    override val rowId: String = rowType.toString()
    override fun nestedContent(): List<ListItem2>? = null

    val name: String = data.name
}
