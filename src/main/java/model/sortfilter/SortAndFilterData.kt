/*
 * Parcelable snapshot of sort and filter state: query, sort options, facet groups, quick-filter
 * values, a count and a boost flag. writeToParcel and createFromParcel must keep the same field
 * order.
 */
package model.sortfilter

import android.os.Parcel
import android.os.Parcelable
import app.facets.FacetGroup
import app.facets.FacetValue

public data class SortAndFilterData(
    public val query: String?,
    public val sorts: List<ProductSort>,
    public val filters: List<FacetGroup>,
    public val productQuickFilters: List<FacetValue>,
    public val count: Int,
    public val isBoost : Boolean
) : Parcelable {

    /**
     * The no-argument constructor gives an empty state with a null query, three empty lists, zero
     * count and boost off.
     */
    public constructor() : this(null, emptyList(), emptyList(), emptyList(), 0, false)

    override fun describeContents(): Int = 0

    public companion object CREATOR : Parcelable.Creator<SortAndFilterData> {

        override fun createFromParcel(parcel: Parcel): SortAndFilterData = with(parcel) {
            // A null typed list reads back as an empty list, while the query stays nullable.
            SortAndFilterData(
                query = readString(),
                sorts = createTypedArrayList(ProductSort.CREATOR) ?: emptyList(),
                filters = createTypedArrayList(FacetGroup.CREATOR) ?: emptyList(),
                productQuickFilters = createTypedArrayList(FacetValue.CREATOR) ?: emptyList(),
                count = readInt(),
                isBoost = readInt() == 1
            )
        }

        override fun newArray(size: Int): Array<SortAndFilterData?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        writeString(query)
        writeTypedList(sorts)
        writeTypedList(filters)
        writeTypedList(productQuickFilters)
        writeInt(count)
        // Boost is written as an int, and only 1 reads back as true.
        writeInt(if (isBoost) 1 else 0)
    }
}
