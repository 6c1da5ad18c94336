/*
 * Holds one receipt, read by Gson from the backend JSON, and lets it be passed between Android
 * components as a Parcel. writeToParcel writes the eight fields in declaration order, and
 * Creator.createFromParcel reads them back in exactly that order, so any field added, removed or
 * reordered must change in both places together. Each nullable field is written as an int flag: 0
 * stands alone for null, while 1 is followed by the value. The nested order transaction is written
 * by its own writeToParcel and read back through its own CREATOR.
 */
package be.dralera.data.digital.receipts.model.api.response.ibiza

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * DigitalReceiptResponse represents the digital receipt response.
 */
data class DigitalReceiptResponse(
    /**
     * Order transactions details.
     */
    @SerializedName("orderTransaction")
    val orderTransactionResponse: OrderTransactionResponse?,

    /**
     * Formatted store name.
     */
    @SerializedName("storeNameFormatted")
    val storeNameFormatted: String,

    /**
     * Formatted date.
     */
    @SerializedName("dateFormatted")
    val dateFormatted: String,

    /**
     * Total points amount.
     */
    @SerializedName("totalPointsAmount")
    val totalPointsAmount: Double?,

    /**
     * Formatted value of [totalPointsAmount].
     */
    @SerializedName("totalPointsAmountFormatted")
    val totalPointsAmountFormatted: String,

    /**
     * Total savings amount.
     */
    @SerializedName("totalSavingsAmount")
    val totalSavingsAmount: Double?,

    /**
     * Formatted value of [totalSavingsAmount].
     */
    @SerializedName("totalSavingsAmountFormatted")
    val totalSavingsAmountFormatted: String,

    /**
     * Formatted transaction amount.
     */
    @SerializedName("totalTransactionAmountFormatted")
    val totalTransactionAmountFormatted: String
) : Parcelable {
    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is where the Android Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DigitalReceiptResponse> = Creator()
    }

    class Creator : Parcelable.Creator<DigitalReceiptResponse> {
        /**
         * The `!!` calls make a null string in the parcel throw at once instead of reaching a
         * non-null property.
         */
        override fun createFromParcel(parcel: Parcel): DigitalReceiptResponse {
            // Nullable values are preceded by a 0/1 presence flag
            return DigitalReceiptResponse(
                if (parcel.readInt() == 0) null else OrderTransactionResponse.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size, filled with nulls.
         */
        override fun newArray(size: Int): Array<DigitalReceiptResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a receipt with no transaction and 12.5 points begins with 0, then the two
        // strings, then 1 and 12.5.
        if (orderTransactionResponse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The transaction's fields follow its flag directly, with no length prefix, so the
            // reader must hand the parcel to OrderTransactionResponse.CREATOR at exactly this
            // point.
            orderTransactionResponse.writeToParcel(parcel, flags)
        }
        parcel.writeString(storeNameFormatted)
        parcel.writeString(dateFormatted)
        if (totalPointsAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPointsAmount)
        }
        parcel.writeString(totalPointsAmountFormatted)
        if (totalSavingsAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalSavingsAmount)
        }
        parcel.writeString(totalSavingsAmountFormatted)
        parcel.writeString(totalTransactionAmountFormatted)
    }
}
