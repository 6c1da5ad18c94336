/*
 * Deep-link target for "scanner" that writes nothing to its parcel and is rebuilt from the
 * constructor alone.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class Scanner : LinkNavigation(
    screen = "scanner",
) {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Empty because the screen is fixed. The creator reads nothing, so the two stay matched.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun toString(): String {
        return "Scanner(screen='$screen')"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Scanner> = object : Parcelable.Creator<Scanner> {

            override fun createFromParcel(parcel: Parcel): Scanner {
                return Scanner()
            }

            override fun newArray(size: Int): Array<Scanner?> {
                return arrayOfNulls(size)
            }
        }
    }
}
