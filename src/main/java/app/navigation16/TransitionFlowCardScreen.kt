/*
 * Data-free navigation target created through LinkNavigation's no-argument constructor;
 * writeToParcel writes nothing and createFromParcel reads nothing.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class TransitionFlowCardScreen : LinkNavigation() {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * screen comes from LinkNavigation's no-argument constructor, as no name is passed.
     */
    override fun toString(): String {
        return "TransitionFlowCard(screen='$screen')"
    }

    /**
     * Nothing is written, matching a creator that ignores the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<TransitionFlowCardScreen> {
        override fun createFromParcel(parcel: Parcel): TransitionFlowCardScreen {
            return TransitionFlowCardScreen()
        }

        override fun newArray(size: Int): Array<TransitionFlowCardScreen?> {
            return arrayOfNulls(size)
        }
    }

}
