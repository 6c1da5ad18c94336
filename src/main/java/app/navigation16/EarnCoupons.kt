/*
 * Stateless navigation target for the "earn-coupons" screen; writeToParcel writes one int 1, and
 * the private creator reads it back and ignores it before returning a new instance.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

/**
 * EarnCoupons
 */
class EarnCoupons :
    LinkNavigation("earn-coupons") {

    override fun describeContents(): Int = 0

    override fun toString(): String = "${EarnCoupons::class.java.simpleName}(screen='$screen')"

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(1)
        }
    }

    companion object CREATOR : Parcelable.Creator<EarnCoupons> by EarnCouponsCreator()
}

/**
 * EarnCoupons creator
 */
private class EarnCouponsCreator : Parcelable.Creator<EarnCoupons> {
    override fun createFromParcel(parcel: Parcel): EarnCoupons {
        // Read only so the parcel position matches what writeToParcel wrote.
        parcel.readInt()
        return EarnCoupons()
    }

    override fun newArray(size: Int): Array<EarnCoupons?> {
        return arrayOfNulls(size)
    }
}
