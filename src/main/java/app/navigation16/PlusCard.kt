/*
 * Field-free navigation target for the "plus-card" screen; nothing is parcelled, and CREATOR
 * returns a new instance unread.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class PlusCard : LinkNavigation("plus-card") {

    override fun describeContents(): Int = 0

    override fun toString(): String = "PlusCard(screen='$screen')"
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<PlusCard> {
        override fun createFromParcel(parcel: Parcel): PlusCard = PlusCard()
        override fun newArray(size: Int): Array<PlusCard?> = arrayOfNulls(size)
    }
}
