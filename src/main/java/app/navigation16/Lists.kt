/*
 * Deep-link target for "lists" whose parcel holds one int that is written and read back unused.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class Lists : LinkNavigation(
    screen = "lists",
) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Must stay paired with the single readInt in ListsCreator.
        out.writeInt(1)
    }

    override fun toString(): String {
        return "Lists(screen='$screen')"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Lists> = ListsCreator()
    }

    private class ListsCreator : Parcelable.Creator<Lists> {

        override fun createFromParcel(parcel: Parcel): Lists {
            // The value is discarded. The screen comes from the constructor.
            parcel.readInt()

            return Lists()
        }

        override fun newArray(size: Int): Array<Lists?> {
            return arrayOfNulls(size)
        }
    }
}
