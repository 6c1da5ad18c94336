/*
 * A named search result that appears as a list row keyed by its id and can also travel in a Parcel
 * through the CREATOR field.
 */
package app.charity2

import android.os.Parcel
import android.os.Parcelable
import app.binding.combine.readNonNullString
import listitem.ListItem2

data class CharitySearchResult(val id: String, val name: String) : ListItem2, Parcelable {
    override val rowType: Int
        get() = 1002

    override val rowId: String
        get() = id

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, then name; createFromParcel must read them in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    /**
     * newArray only allocates an array of nulls, for the caller to fill.
     */
    class CharitySearchResultCreator : Parcelable.Creator<CharitySearchResult> {
        override fun createFromParcel(parcel: Parcel): CharitySearchResult {
            return CharitySearchResult(parcel.readNonNullString(), parcel.readNonNullString())
        }

        override fun newArray(size: Int): Array<CharitySearchResult?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = CharitySearchResultCreator()
    }
}
