/*
 * Registration deep-link target whose screen name is chosen by the caller and parcelled as one
 * string.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class Registration(
    screen: String
) : LinkNavigation(
    screen = screen,
) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screen)
    }

    override fun toString(): String {
        return "Registration(screen='$screen')"
    }

    companion object {

        @JvmField
        val CREATOR: RegistrationCreator = RegistrationCreator()
    }

    class RegistrationCreator : Parcelable.Creator<Registration> {

        override fun createFromParcel(parcel: Parcel): Registration {
            // A null string becomes "", so a missing value yields a Registration with an empty
            // screen instead of throwing.
            return Registration(screen = parcel.readString().orEmpty())
        }

        override fun newArray(size: Int): Array<Registration?> {
            return arrayOfNulls(size)
        }
    }
}
