/*
 * Navigation target built with LinkNavigation's no-argument constructor and no fields of its own;
 * writeToParcel writes nothing and CREATOR returns a new instance without reading the source
 * parcel.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class TransitionFlowWelcome : LinkNavigation() {

    override fun describeContents(): Int = 0

    override fun toString(): String = "TransitionFlowWelcome(screen='$screen')"

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<TransitionFlowWelcome> {
        override fun createFromParcel(source: Parcel): TransitionFlowWelcome =
            TransitionFlowWelcome()

        override fun newArray(size: Int): Array<TransitionFlowWelcome?> = arrayOfNulls(size)
    }
}
