/*
 * Holds a start and end time in milliseconds plus two flags, and writes them into an Android
 * Parcel. Only the four constructor values are written, and createFromParcel reads them back in
 * that same order.
 */
package be.dralera.core.model.dto.product

import android.os.Parcel
import android.os.Parcelable

class PotentialZenreTorParams(
    val startDateMilliseconds: Long,
    val endDateMilliseconds: Long,
    val isToggleEnabled: Boolean,
    val isCriteriaMet: Boolean
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(startDateMilliseconds)
        out.writeLong(endDateMilliseconds)
        out.writeInt(if (isToggleEnabled) 1 else 0)
        out.writeInt(if (isCriteriaMet) 1 else 0)
    }

    /**
     * This supplier is not written to the parcel, so an instance rebuilt by CREATOR returns false
     * here until a caller assigns a new supplier.
     */
    var isTimerVisibileSupplier: () -> Boolean = { false }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PotentialZenreTorParams> = object : Parcelable.Creator<PotentialZenreTorParams> {
            override fun createFromParcel(parcel: Parcel): PotentialZenreTorParams {
                return PotentialZenreTorParams(parcel.readLong(), parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<PotentialZenreTorParams?> {
                return arrayOfNulls<PotentialZenreTorParams>(size)
            }
        }
    }
}
