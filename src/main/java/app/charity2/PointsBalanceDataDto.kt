/*
 * Carries a points balance, its formatted form, expiry details and a title through a Parcel.
 * writeToParcel and PointsBalanceCreator must keep the same five-slot order, and only
 * expirationAmount may be null.
 */
package app.charity2

import android.os.Parcel
import android.os.Parcelable

data class PointsBalanceDataDto(
    var currentPointsBalance: String,
    val currentPointsBalanceFormatted: String,
    val expirationAmount: String?,
    val expirationDate: String,
    val titleRes: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointsBalanceDataDto?> = PointsBalanceCreator()
    }

    class PointsBalanceCreator : Parcelable.Creator<PointsBalanceDataDto?> {
        override fun createFromParcel(parcel: Parcel): PointsBalanceDataDto {
            // Each !! throws NullPointerException when its slot reads back null, so a parcel
            // written out of order or with a missing field fails here rather than producing an
            // empty value.
            return PointsBalanceDataDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PointsBalanceDataDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currentPointsBalance)
        out.writeString(currentPointsBalanceFormatted)
        out.writeString(expirationAmount)
        out.writeString(expirationDate)
        out.writeString(titleRes)
    }
}
