/*
 * Navigation target for the fixed "scanner-empties" screen with no data; its parceling writes and
 * reads nothing.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

/**
 * The Parcelable overrides here rely on LinkNavigation or its supertypes declaring them, since
 * Parcelable is not listed.
 */
class ScannerEmptiesScreen : LinkNavigation("scanner-empties") {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ScannerEmpties(screen='$screen')"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<ScannerEmptiesScreen> {
        override fun createFromParcel(parcel: Parcel): ScannerEmptiesScreen {
            return ScannerEmptiesScreen()
        }

        override fun newArray(size: Int): Array<ScannerEmptiesScreen?> {
            return arrayOfNulls(size)
        }
    }
}
