/*
 * Stateless navigation target for the "burn-vouchers" screen, parcelled as one int that the
 * private creator reads and ignores before returning a new instance.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

/**
 * BurnVouchers
 */
class BurnVouchers :
    LinkNavigation("burn-vouchers") {

    override fun describeContents(): Int = 0

    override fun toString(): String = "${BurnVouchers::class.java.simpleName}(screen='$screen')"

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(1)
        }
    }

    companion object CREATOR : Parcelable.Creator<BurnVouchers> by BurnVouchersCreator()
}

/**
 * BurnVouchers creator
 */
private class BurnVouchersCreator : Parcelable.Creator<BurnVouchers> {
    override fun createFromParcel(parcel: Parcel): BurnVouchers {
        // Skipping this read would leave the int in the parcel for whatever is read next.
        parcel.readInt()
        return BurnVouchers()
    }

    override fun newArray(size: Int): Array<BurnVouchers?> {
        return arrayOfNulls(size)
    }
}
