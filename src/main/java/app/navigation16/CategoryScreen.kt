/*
 * Parcelable navigation target for the "category" screen, holding a title, an id, an optional
 * query and a subcategory flag.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class CategoryScreen(var title: String, val id: String, val query: String = "", val isSubcategory: Boolean = false) : LinkNavigation("category"), Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String = "Category(title='$title', id='$id', query='$query', isSubcategory='$isSubcategory')"

    /**
     * Field order here must match the argument order in createFromParcel; the boolean is stored as
     * 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(id)
        out.writeString(query)
        out.writeInt(if (isSubcategory) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CategoryScreen> {
        override fun createFromParcel(parcel: Parcel): CategoryScreen {
            // Arguments are read in write order; a null string slot throws at its !!, and any
            // nonzero int gives true.
            return CategoryScreen(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CategoryScreen?> {
            return arrayOfNulls(size)
        }
    }
}
