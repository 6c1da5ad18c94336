/*
 * Bundles sort and filter state with category, initial and current queries, chosen sort, optional
 * boost and product codes.
 */
package model.sortfilter

public data class SortAndFilterRequest(
    public val sortAndFilterData: SortAndFilterData,
    public val category: String,
    public val initialQuery: String,
    public val currentQuery : String,
    public val sortCode: String?,
    public val isBoost : Boolean?,
    public val productCodes : String
)
