package app.navigation16

import android.os.Parcel
import android.os.Parcelable

/**
 * A deep-link target that LaunchViewModel routes by type alone; it carries no data, so nothing is
 * written to or read from the parcel.
 */
class IndividualDetailsScreen : LinkNavigation() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun toString(): String = "IndividualDetailsScreen(screen='$screen')"

    companion object CREATOR : Parcelable.Creator<IndividualDetailsScreen> {
        override fun createFromParcel(parcel: Parcel): IndividualDetailsScreen = IndividualDetailsScreen()

        override fun newArray(size: Int): Array<IndividualDetailsScreen?> = arrayOfNulls(size)
    }
}
