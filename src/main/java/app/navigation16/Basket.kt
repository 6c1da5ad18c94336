/*
 * Deep-link target for the "cart" screen that round-trips through a Parcel as one string.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class Basket : LinkNavigation(
    screen = "cart",
) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(screen)
    }

    override fun toString(): String {
        return "Basket(screen='$screen')"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Basket> = object : Parcelable.Creator<Basket> {

            override fun createFromParcel(parcel: Parcel): Basket {
                return Basket().apply {
                    // Consumes the screen string written by writeToParcel so the parcel position
                    // stays in step. The value is dropped because the constructor always sets
                    // "cart".
                    parcel.readString()
                }
            }

            override fun newArray(size: Int): Array<Basket?> {
                return arrayOfNulls(size)
            }
        }
    }
}
