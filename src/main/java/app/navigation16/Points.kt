/*
 * Field-free navigation target for the "points" screen; writeToParcel is empty, and CREATOR
 * returns a new instance.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class Points : LinkNavigation("points") {

    override fun describeContents(): Int = 0

    override fun toString(): String = "Points(screen='$screen')"
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<Points> {
        override fun createFromParcel(parcel: Parcel): Points = Points()
        override fun newArray(size: Int): Array<Points?> = arrayOfNulls(size)
    }
}
