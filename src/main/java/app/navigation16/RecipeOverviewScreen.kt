package app.navigation16

import android.os.Parcel
import android.os.Parcelable

/**
 * A deep-link target that LaunchViewModel routes by type alone; it carries no data, so nothing is
 * written to or read from the parcel.
 */
class RecipeOverviewScreen : LinkNavigation() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun toString(): String = "RecipeOverviewScreen(screen='$screen')"

    companion object CREATOR : Parcelable.Creator<RecipeOverviewScreen> {
        override fun createFromParcel(parcel: Parcel): RecipeOverviewScreen = RecipeOverviewScreen()

        override fun newArray(size: Int): Array<RecipeOverviewScreen?> = arrayOfNulls(size)
    }
}
