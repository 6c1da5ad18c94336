/*
 * Stateless navigation target for the "health" screen; writeToParcel writes one int 1, and the
 * private creator reads and ignores that int before returning a new instance.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

/**
 * Health
 */
class Health : LinkNavigation("health") {

    override fun describeContents(): Int = 0

    override fun toString(): String = "Health(screen='$screen')"

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(1)
        }
    }

    companion object CREATOR : Parcelable.Creator<Health> by HealthCreator()
}

/**
 * Health creator
 */
private class HealthCreator : Parcelable.Creator<Health> {
    override fun createFromParcel(parcel: Parcel): Health {
        // Discarded; reading it keeps the parcel position matched to writeToParcel.
        parcel.readInt()
        return Health()
    }

    override fun newArray(size: Int): Array<Health?> {
        return arrayOfNulls(size)
    }
}
