/*
 * Value holder pairing refreshed sort-and-filter data with an updated list of facet values. equals
 * and hashCode cover both fields, so equality depends on the equals of UpdatedSortAndFilterData
 * and FacetValue and on list order.
 */
package app.facets

class UpdatedFacetData(
    val updatedSortAndFilterData: UpdatedSortAndFilterData,
    val facetValues: List<FacetValue>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdatedFacetData) return false

        if (updatedSortAndFilterData != other.updatedSortAndFilterData) return false
        if (facetValues != other.facetValues) return false

        return true
    }

    override fun hashCode(): Int {
        var result = updatedSortAndFilterData.hashCode()
        result = 31 * result + facetValues.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpdatedFacetData(updatedSortAndFilterData=$updatedSortAndFilterData, facetValues=$facetValues)"
    }

}
