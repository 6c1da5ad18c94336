/*
 * Navigation target whose fixed screen name is "my-advantages". It carries no data and is parceled
 * as a single placeholder int.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class TelleNoScreen : LinkNavigation("my-advantages"), Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Output pairs the class name with the "my-advantages" screen value, so the two differ in
     * logs.
     */
    override fun toString(): String = "${TelleNoScreen::class.java.simpleName}(screen='$screen')"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<TelleNoScreen> {
        override fun createFromParcel(parcel: Parcel): TelleNoScreen {
            parcel.readInt()
            return TelleNoScreen()
        }

        override fun newArray(size: Int): Array<TelleNoScreen?> {
            return arrayOfNulls(size)
        }
    }
}
