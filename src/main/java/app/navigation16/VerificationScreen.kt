/*
 * Parcelable navigation target carrying a verification token, created through LinkNavigation's
 * no-argument constructor.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class VerificationScreen(val verificationToken: String) : LinkNavigation(), Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Only the screen name is printed; the token stays out of the string.
     */
    override fun toString(): String = "${VerificationScreen::class.java.simpleName}(screen='$screen')"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(verificationToken)
    }

    companion object CREATOR : Parcelable.Creator<VerificationScreen> {
        override fun createFromParcel(parcel: Parcel): VerificationScreen {
            // The token is the sole parceled value, and a null read throws at !!.
            return VerificationScreen(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VerificationScreen?> {
            return arrayOfNulls(size)
        }
    }
}
