/*
 * Navigation target for the "digital-wallet" screen with no fields; writeToParcel writes nothing
 * and CREATOR builds a fresh instance without reading from the parcel.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class DigitalWallet2 : LinkNavigation("digital-wallet") {

    override fun describeContents(): Int = 0

    override fun toString(): String = "DigitalWallet(screen='$screen')"
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<DigitalWallet2> {
        override fun createFromParcel(parcel: Parcel): DigitalWallet2 = DigitalWallet2()
        override fun newArray(size: Int): Array<DigitalWallet2?> = arrayOfNulls(size)
    }
}
