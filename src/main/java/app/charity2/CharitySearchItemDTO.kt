/*
 * A search row that pairs one result with the query and its related results, keyed by the result
 * id.
 */
package app.charity2

import listitem.ListItem2

data class CharitySearchItemDTO(val searchResult: CharitySearchResult, val query: String, val associations: List<CharitySearchResult>) : ListItem2 {
    override val rowType: Int
        get() = 1000

    override val rowId: String
        get() = searchResult.id


}
