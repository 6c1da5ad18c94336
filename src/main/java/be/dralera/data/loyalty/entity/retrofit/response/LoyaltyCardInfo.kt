/*
 * Holds a card's barcode id, numeric status, dates and id as parsed by Gson, and moves them
 * through an Android Parcel. The secondary constructor reads exactly what writeToParcel writes, in
 * the same order, and CREATOR delegates to it.
 */
package be.dralera.data.loyalty.entity.retrofit.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoyaltyCardInfo(
    @SerializedName("barcodeId") val barcodeId: Int,
    @SerializedName("cardStatus") val cardStatus: Int,
    @SerializedName("expirationDate") val expirationDate: String = "",
    @SerializedName("id") val cardId: String = "",
    @SerializedName("issueDate") val issueDate: String = ""
) : Parcelable {
    /**
     * A null string read from the parcel becomes "", matching the declared defaults instead of
     * failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(barcodeId)
        parcel.writeInt(cardStatus)
        parcel.writeString(expirationDate)
        parcel.writeString(cardId)
        parcel.writeString(issueDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyCardInfo> {
        override fun createFromParcel(parcel: Parcel): LoyaltyCardInfo {
            return LoyaltyCardInfo(parcel)
        }

        override fun newArray(size: Int): Array<LoyaltyCardInfo?> {
            return arrayOfNulls(size)
        }
    }
}
