/*
 * Deep-link target for "recipe_landing" whose parcel holds one int that is written and read back
 * unused.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class Health2 : LinkNavigation(
    screen = "recipe_landing",
) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Must stay paired with the single readInt in HealthCreator.
        out.writeInt(1)
    }

    override fun toString(): String {
        return "Health(screen='$screen')"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Health2> = HealthCreator()
    }

    private class HealthCreator : Parcelable.Creator<Health2> {

        override fun createFromParcel(parcel: Parcel): Health2 {
            // Discarded. The screen comes from the constructor.
            parcel.readInt()

            return Health2()
        }

        override fun newArray(size: Int): Array<Health2?> {
            return arrayOfNulls(size)
        }
    }
}
