package app.navigation16

import android.os.Parcel
import android.os.Parcelable

/**
 * A deep-link target that LaunchViewModel routes by type alone; it carries no data, so nothing is
 * written to or read from the parcel.
 */
class MyAccount : LinkNavigation() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun toString(): String = "MyAccount(screen='$screen')"

    companion object CREATOR : Parcelable.Creator<MyAccount> {
        override fun createFromParcel(parcel: Parcel): MyAccount = MyAccount()

        override fun newArray(size: Int): Array<MyAccount?> = arrayOfNulls(size)
    }
}
