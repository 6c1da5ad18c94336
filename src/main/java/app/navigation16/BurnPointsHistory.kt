/*
 * Stateless navigation target for the "burn-points-history" screen; writeToParcel writes a single
 * int 1, and the private creator consumes that int before returning a new instance.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

/**
 * BurnPointsHistory
 */
class BurnPointsHistory :
    LinkNavigation("burn-points-history") {

    override fun describeContents(): Int = 0

    override fun toString(): String = "${BurnPointsHistory::class.java.simpleName}(screen='$screen')"

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(1)
        }
    }

    companion object CREATOR : Parcelable.Creator<BurnPointsHistory> by BurnPointsHistoryCreator()
}

/**
 * BurnPointsHistory creation
 */
private class BurnPointsHistoryCreator : Parcelable.Creator<BurnPointsHistory> {
    override fun createFromParcel(parcel: Parcel): BurnPointsHistory {
        // Consumed only to keep reading in step with writeToParcel; the value itself is ignored.
        parcel.readInt()
        return BurnPointsHistory()
    }

    override fun newArray(size: Int): Array<BurnPointsHistory?> {
        return arrayOfNulls(size)
    }
}
