/*
 * Parcelable navigation target for the "search" screen, holding a query, a mutable title and a
 * subcategories flag.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class SearchScreen(
    val searchQuery: String = "",
    var title: String = "",
    val withSubcategories: Boolean = false
) : LinkNavigation(
    "search"
),
    Parcelable {
    override fun describeContents(): Int = 0

    /**
     * withSubcategories is parceled but not printed here.
     */
    override fun toString(): String {
        return "Search(searchQuery='$searchQuery', title='$title')"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(searchQuery)
        out.writeString(title)
        out.writeInt(if (withSubcategories) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SearchScreen> {
        override fun createFromParcel(parcel: Parcel): SearchScreen {
            // Reads in write order; a null string slot throws at its !!, and a stored 1 restores
            // withSubcategories as true.
            return SearchScreen(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SearchScreen?> {
            return arrayOfNulls(size)
        }
    }
}
