/*
 * Parcelable navigation target for the "charity_details" screen, identified by a charity id.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class CharityDetailsScreen(val charityId: String) : LinkNavigation("charity_details"), Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Prints only the screen name, so two instances with different charity ids look the same in
     * logs.
     */
    override fun toString(): String = "${CharityDetailsScreen::class.java.simpleName}(screen='$screen')"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(charityId)
    }

    companion object CREATOR : Parcelable.Creator<CharityDetailsScreen> {
        override fun createFromParcel(parcel: Parcel): CharityDetailsScreen {
            // Throws if the stored id reads back null.
            return CharityDetailsScreen(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CharityDetailsScreen?> {
            return arrayOfNulls(size)
        }
    }
}
