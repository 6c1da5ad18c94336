/*
 * Parcelable list row for one selectable facet value, carrying its result count, selection state,
 * titles and query; rowId is the value id. Fields are written and read by position, so
 * writeToParcel and FacetValueCreator must stay in step. Its value equality is what lets
 * FacetGroup compare value lists.
 */
package app.facets

import android.os.Parcel
import android.os.Parcelable
import listitem.ListItem2

class FacetValue(
    val id: String,
    val countResults: Int,
    val selected: Boolean,
    val title: String,
    val formattedTitle: String,
    val query: String
) : Parcelable, ListItem2 {
    // row type of a facet value in the list
    override val rowType: Int
        get() = 4352

    override val rowId: String
        get() = id

    override fun nestedContent(): List<ListItem2>? = null

    override fun describeContents(): Int = 0

    /**
     * The parcel order is id, title, formattedTitle, query, count, selected, which differs from
     * constructor order; createFromParcel reads in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(title)
            writeString(formattedTitle)
            writeString(query)
            writeInt(countResults)
            writeByte(if (selected) 1 else 0)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FacetValue) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (formattedTitle != other.formattedTitle) return false
        if (query != other.query) return false
        if (countResults != other.countResults) return false
        if (selected != other.selected) return false

        return true
    }

    /**
     * Combines the same six fields as equals with the usual 31 multiplier, so equal values hash
     * alike; countResults is added directly as an Int.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + formattedTitle.hashCode()
        result = 31 * result + query.hashCode()
        result = 31 * result + countResults
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String =
        "FacetValue(id=$id, title=$title, formattedTitle=$formattedTitle, query=$query, countResults=$countResults, selected=$selected)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacetValue> = FacetValueCreator()
    }

    class FacetValueCreator : Parcelable.Creator<FacetValue> {
        override fun createFromParcel(source: Parcel): FacetValue {
            with(source) {
                // orEmpty covers a null string read, so the non-null fields stay valid.
                val id = readString().orEmpty()
                val title = readString().orEmpty()
                val formattedTitle = readString().orEmpty()
                val query = readString().orEmpty()
                val countResults = readInt()
                val selected = readByte() != 0.toByte()
                // Arguments are put back into constructor order here; swapping two of the string
                // arguments would still compile, because they share a type.
                return FacetValue(id, countResults, selected, title, formattedTitle, query)
            }
        }

        override fun newArray(size: Int): Array<FacetValue?> = arrayOfNulls(size)
    }
}
