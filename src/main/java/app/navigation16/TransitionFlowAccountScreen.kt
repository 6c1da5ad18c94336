/*
 * Navigation target built with LinkNavigation's no-argument constructor and carrying no data;
 * parceling writes nothing, and the creator returns a new instance.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class TransitionFlowAccountScreen : LinkNavigation() {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // screen here is whatever LinkNavigation's no-argument constructor sets, since no name is
        // passed.
        return "TransitionFlowAccount(screen='$screen')"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<TransitionFlowAccountScreen> {
        override fun createFromParcel(parcel: Parcel): TransitionFlowAccountScreen {
            return TransitionFlowAccountScreen()
        }

        override fun newArray(size: Int): Array<TransitionFlowAccountScreen?> {
            return arrayOfNulls(size)
        }
    }

}
