/*
 * Navigation target for the "forgotten-password-screen" screen with no fields of its own; nothing
 * is written to the parcel, and the private creator returns a new instance without reading
 * anything back.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

/**
 * Forgotten password
 *
 */
class ForgottenPassword :
    LinkNavigation("forgotten-password-screen") {

    override fun describeContents(): Int = 0

    override fun toString(): String = "ForgottenPassword(screen='$screen')"

    override fun writeToParcel(out: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<ForgottenPassword> by ForgottenPasswordCreator()
}

/**
 * Forgotten password creator
 */
private class ForgottenPasswordCreator : Parcelable.Creator<ForgottenPassword> {
    override fun createFromParcel(parcel: Parcel): ForgottenPassword {
        return ForgottenPassword()
    }

    override fun newArray(size: Int): Array<ForgottenPassword?> {
        return arrayOfNulls(size)
    }
}
