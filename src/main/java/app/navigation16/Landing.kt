/*
 * Navigation target built with LinkNavigation's no-argument constructor; it has no fields, writes
 * nothing to the parcel, is recreated without reading, and its toString uses the package-qualified
 * class name.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class Landing : LinkNavigation() {
    override fun describeContents(): Int = 0

    override fun toString(): String = "${Landing::class.java.name}(screen='$screen')"

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<Landing> {
        override fun createFromParcel(parcel: Parcel): Landing {
            return Landing()
        }

        override fun newArray(size: Int): Array<Landing?> {
            return arrayOfNulls(size)
        }
    }
}
