/*
 * Stateless navigation target for the "earn-partners" screen, written to a parcel as one int 1
 * that the private creator reads and throws away before returning a new instance.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

/**
 * EarnPartners
 */
class EarnPartners :
    LinkNavigation("earn-partners") {

    override fun describeContents(): Int = 0

    override fun toString(): String = "${EarnPartners::class.java.simpleName}(screen='$screen')"

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(1)
        }
    }

    companion object CREATOR : Parcelable.Creator<EarnPartners> by EarnPartnersCreator()
}

/**
 * EarnPartners creator
 */
private class EarnPartnersCreator : Parcelable.Creator<EarnPartners> {
    override fun createFromParcel(parcel: Parcel): EarnPartners {
        // Consumed to move past the int that writeToParcel wrote.
        parcel.readInt()
        return EarnPartners()
    }

    override fun newArray(size: Int): Array<EarnPartners?> {
        return arrayOfNulls(size)
    }
}
