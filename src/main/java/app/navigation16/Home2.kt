/*
 * Deep-link target that takes the base class default screen "home" and carries no parcelled data.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class Home2 : LinkNavigation() {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes nothing. The creator reads nothing and relies on the same default screen.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun toString(): String {
        return "Home(screen='$screen')"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Home2> = object : Parcelable.Creator<Home2> {

            override fun createFromParcel(parcel: Parcel): Home2 {
                return Home2()
            }

            override fun newArray(size: Int): Array<Home2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
