/*
 * Navigation target for the fixed "burn-partners" screen. It carries no data of its own and is
 * parcelable so it can travel in a Parcel.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class BurnPartnersScreen : LinkNavigation("burn-partners"), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<BurnPartnersScreen> {
        override fun createFromParcel(parcel: Parcel): BurnPartnersScreen {
            // Reads back the placeholder int from writeToParcel so the parcel position matches
            // what was written.
            parcel.readInt()
            return BurnPartnersScreen()
        }

        override fun newArray(size: Int): Array<BurnPartnersScreen?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String = "${this::class.java.simpleName}(screen='$screen')"
}
