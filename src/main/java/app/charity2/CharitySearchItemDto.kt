package app.charity2

import listitem.ListItem2

/**
 * One charity search hit: the chosen postcode, city or association, the query that found it, and
 * the associations listed under it (empty for an association itself).
 */
data class CharitySearchItemDto(
    val searchResult: CharitySearchResult,
    val query: String,
    val associations: List<CharitySearchResult>,
) : ListItem2 {
    override val rowType: Int
        get() = 1000

    override val rowId: String
        get() = searchResult.id
}
