/*
 * Deep-link target for "savings" with no data beyond its screen. Its parcel holds one int that is
 * written and read back unused.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class Savings : LinkNavigation(
    screen = "savings",
) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads exactly this int, so both sides must change together.
        out.writeInt(1)
    }

    override fun toString(): String {
        return "${Savings::class.java.simpleName}(screen='$screen')"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Savings> = SavingsCreator()
    }

    private class SavingsCreator : Parcelable.Creator<Savings> {

        override fun createFromParcel(parcel: Parcel): Savings {
            // Read and discarded. The screen is fixed by the constructor.
            parcel.readInt()

            return Savings()
        }

        override fun newArray(size: Int): Array<Savings?> {
            return arrayOfNulls(size)
        }
    }
}
