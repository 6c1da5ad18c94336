/*
 * Parcelable list row for one filter facet and its selectable values; rowId is the facet id, and
 * the row has no nested content. writeToParcel and FacetGroupCreator must keep the same field
 * order: id, name, multiSelect as a byte, then the typed value list, which is read back with
 * FacetValue.CREATOR.
 */
package app.facets

import android.os.Parcel
import android.os.Parcelable
import listitem.ListItem2
import be.dralera.core.model.filter.FacetCode

class FacetGroup(
    @FacetCode val facetId: String,
    val name: String,
    val values: List<FacetValue>,
    val multiSelect: Boolean
) : ListItem2, Parcelable {
    // row type of a facet group in the list
    override val rowType: Int
        get() = 113
    override val rowId: String
        get() = facetId

    override fun nestedContent(): List<ListItem2>? = null

    override fun describeContents(): Int = 0

    /**
     * Any change here must be mirrored in createFromParcel, which reads the fields strictly in
     * this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(facetId)
            writeString(name)
            writeByte(if (multiSelect) 1 else 0)
            writeTypedList(values)
        }
    }

    /**
     * Value equality over all four fields; values is compared as a list, so order matters and each
     * FacetValue uses its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FacetGroup) return false

        if (facetId != other.facetId) return false
        if (name != other.name) return false
        if (multiSelect != other.multiSelect) return false
        if (values != other.values) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal groups hash alike.
     */
    override fun hashCode(): Int {
        var result = facetId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + multiSelect.hashCode()
        result = 31 * result + values.hashCode()
        return result
    }

    override fun toString(): String {
        return "FacetGeneral(id=$facetId, name=$name, multiSelect=$multiSelect, values=$values)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacetGroup> = FacetGroupCreator()
    }

    class FacetGroupCreator : Parcelable.Creator<FacetGroup> {
        override fun createFromParcel(source: Parcel): FacetGroup {
            with(source) {
                // orEmpty satisfies the non-null constructor parameters when the parcel holds a
                // null string or list.
                val id = readString().orEmpty()
                val name = readString().orEmpty()
                val multiSelect = readByte() != 0.toByte()
                val values = createTypedArrayList(FacetValue.CREATOR).orEmpty()
                return FacetGroup(id, name, values, multiSelect)
            }
        }

        override fun newArray(size: Int): Array<FacetGroup?> = arrayOfNulls(size)
    }
}
