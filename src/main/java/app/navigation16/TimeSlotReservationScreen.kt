/*
 * Navigation target for the fixed "timeslot-reservation" screen. It writes its screen name into
 * the parcel, and the creator reads that string back only to move past it.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class TimeSlotReservationScreen : LinkNavigation("timeslot-reservation"), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "TimeSlotReservation(screen='$screen')"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Any change here must be mirrored by the read in createFromParcel, which expects exactly
        // one string.
        dest.writeString(screen)
    }

    companion object CREATOR : Parcelable.Creator<TimeSlotReservationScreen> {
        override fun createFromParcel(parcel: Parcel): TimeSlotReservationScreen {
            return TimeSlotReservationScreen().apply {
                // The screen name is fixed; the written value is only consumed.
                parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<TimeSlotReservationScreen?> {
            return arrayOfNulls(size)
        }
    }
}
