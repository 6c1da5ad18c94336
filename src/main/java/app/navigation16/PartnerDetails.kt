/*
 * Navigation target for the "partner_details" screen carrying one partnerId, which is the only
 * value written to the parcel and read back by the private creator; toString leaves the id out.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

/**
 * Partner details
 *
 */
class PartnerDetails(val partnerId: String) : LinkNavigation("partner_details") {

    override fun describeContents(): Int = 0
    override fun toString(): String = "${PartnerDetails::class.java.simpleName}(screen='$screen')"
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(partnerId)
        }
    }

    companion object CREATOR : Parcelable.Creator<PartnerDetails> by PartnerDetailsCreator()
}

/**
 * Partner details creator
 */
private class PartnerDetailsCreator : Parcelable.Creator<PartnerDetails> {
    override fun createFromParcel(parcel: Parcel): PartnerDetails {
        // !! throws NullPointerException if the stored id was null.
        return PartnerDetails(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<PartnerDetails?> {
        return arrayOfNulls(size)
    }
}
