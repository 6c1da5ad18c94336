/*
 * Value holder for a refreshed sort-and-filter result: the new list rows, the query, a boost flag
 * and the total result count, with equality and hashing over all four.
 */
package app.facets

import listitem.ListItem2

class UpdatedSortAndFilterData(
    val newSortAndFilterData: List<ListItem2>,
    val query: String,
    val isBoost: Boolean,
    val totalResults: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdatedSortAndFilterData) return false

        // Row lists are compared element by element in order, so equality also depends on each
        // ListItem2's equals.
        if (newSortAndFilterData != other.newSortAndFilterData) return false
        if (query != other.query) return false
        if (totalResults != other.totalResults) return false
        if (isBoost != other.isBoost) return false

        return true
    }

    override fun hashCode(): Int {
        var result = newSortAndFilterData.hashCode()
        result = 31 * result + query.hashCode()
        result = 31 * result + totalResults
        result = 31 * result + isBoost.hashCode()
        return result
    }

    override fun toString(): String =
        "UpdatedSortAndFilterData(newSortAndFilterData=$newSortAndFilterData, query=$query, totalResults=$totalResults, isBoost=$isBoost)"

}
