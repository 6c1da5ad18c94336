/*
 * Navigation target for the "phone-number-verification" screen with no fields; writeToParcel
 * writes nothing, and CREATOR builds a fresh instance without reading from the parcel.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class PhoneNumberVerification : LinkNavigation("phone-number-verification") {

    override fun describeContents(): Int = 0

    override fun toString(): String = "PhoneNumberVerification(screen='$screen')"
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<PhoneNumberVerification> {
        override fun createFromParcel(parcel: Parcel): PhoneNumberVerification =
            PhoneNumberVerification()

        override fun newArray(size: Int): Array<PhoneNumberVerification?> = arrayOfNulls(size)
    }
}
