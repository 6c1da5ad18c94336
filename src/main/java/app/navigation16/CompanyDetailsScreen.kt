package app.navigation16

import android.os.Parcel
import android.os.Parcelable

/**
 * A deep-link target that LaunchViewModel routes by type alone; it carries no data, so nothing is
 * written to or read from the parcel.
 */
class CompanyDetailsScreen : LinkNavigation() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun toString(): String = "CompanyDetailsScreen(screen='$screen')"

    companion object CREATOR : Parcelable.Creator<CompanyDetailsScreen> {
        override fun createFromParcel(parcel: Parcel): CompanyDetailsScreen = CompanyDetailsScreen()

        override fun newArray(size: Int): Array<CompanyDetailsScreen?> = arrayOfNulls(size)
    }
}
