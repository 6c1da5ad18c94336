/*
 * Deep-link target for "help-and-support" that writes nothing to its parcel and is rebuilt from
 * the constructor alone.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class HelpAndSupport : LinkNavigation("help-and-support") {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nothing is written because the screen is fixed. The creator accordingly reads nothing from
     * the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun toString(): String {
        return "HelpAndSupport(screen='$screen')"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HelpAndSupport> = object : Parcelable.Creator<HelpAndSupport> {

            override fun createFromParcel(parcel: Parcel): HelpAndSupport {
                return HelpAndSupport()
            }

            override fun newArray(size: Int): Array<HelpAndSupport?> {
                return arrayOfNulls(size)
            }
        }
    }
}
