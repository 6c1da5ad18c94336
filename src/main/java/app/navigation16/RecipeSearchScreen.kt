/*
 * Parcelable navigation target for the "recipe_search" screen, with an optional keyword, category
 * and filter, any of which may be null.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class RecipeSearchScreen(val keyword: String? = null, val category: String? = null, val filter: String? = null) : LinkNavigation(
    "recipe_search"
), Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String = "${RecipeSearchScreen::class.java.simpleName}(screen='$screen')"

    /**
     * writeString accepts null, so absent values round-trip as null; the three reads in
     * createFromParcel must keep this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(keyword)
        out.writeString(category)
        out.writeString(filter)
    }

    companion object CREATOR : Parcelable.Creator<RecipeSearchScreen> {
        override fun createFromParcel(parcel: Parcel): RecipeSearchScreen {
            return RecipeSearchScreen(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<RecipeSearchScreen?> {
            return arrayOfNulls(size)
        }
    }
}
