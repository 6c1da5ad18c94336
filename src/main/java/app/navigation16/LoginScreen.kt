/*
 * Parcelable navigation target for a login screen whose screen name defaults to "login" but can be
 * supplied by the caller.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class LoginScreen(screen: String = "login") : LinkNavigation(screen), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Login(screen='$screen')"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The screen name is written because it can differ per instance and is the only state
        // restored; a null read becomes an empty name.
        dest.writeString(screen)
    }

    companion object CREATOR : Parcelable.Creator<LoginScreen> {
        override fun createFromParcel(parcel: Parcel): LoginScreen {
            return LoginScreen(parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<LoginScreen?> {
            return arrayOfNulls(size)
        }
    }
}
