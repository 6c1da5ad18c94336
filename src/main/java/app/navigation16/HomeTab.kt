package app.navigation16

import android.os.Parcel
import android.os.Parcelable

/**
 * A deep-link target that LaunchViewModel routes by type alone; it carries no data, so nothing is
 * written to or read from the parcel.
 */
class HomeTab : LinkNavigation() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun toString(): String = "HomeTab(screen='$screen')"

    companion object CREATOR : Parcelable.Creator<HomeTab> {
        override fun createFromParcel(parcel: Parcel): HomeTab = HomeTab()

        override fun newArray(size: Int): Array<HomeTab?> = arrayOfNulls(size)
    }
}
