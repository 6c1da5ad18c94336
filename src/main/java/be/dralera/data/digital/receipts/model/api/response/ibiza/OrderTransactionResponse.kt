package be.dralera.data.digital.receipts.model.api.response.ibiza

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * OrderTransactionResponse represents the transaction for a digital receipt.
 */
data class OrderTransactionResponse(
    /**
     * Store identifier.
     */
    @SerializedName("storeId")
    val storeId: String,

    /**
     * Identifier of the point of sales.
     */
    @SerializedName("posId")
    val posId: Int,

    /**
     * Transaction identifier.
     */
    @SerializedName("transactionId")
    val transactionId: Int,

    /**
     * Formatted amount for the transaction.
     */
    @SerializedName("formattedAmount")
    val formattedAmount: String,

    /**
     * Transaction start date and time.
     */
    @SerializedName("startDateTime")
    val startDateTime: String,

    /**
     * Date and time at the point of sales.
     */
    @SerializedName("posDateTime")
    val posDateTime: String,

    /**
     * Date at the point of sales.
     */
    @SerializedName("posDate")
    val posDate: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderTransactionResponse> = Creator()
    }

    /**
     * This layout is also embedded inside a DigitalReceiptResponse parcel, so changing it shifts
     * that parent's later fields.
     */
    class Creator : Parcelable.Creator<OrderTransactionResponse> {
        override fun createFromParcel(parcel: Parcel): OrderTransactionResponse {
            // readString()!! throws if the parcel holds a null string at that position.
            return OrderTransactionResponse(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OrderTransactionResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Every field is non-null, so there are no presence flags, and the order must match
     * createFromParcel one to one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeId)
        parcel.writeInt(posId)
        parcel.writeInt(transactionId)
        parcel.writeString(formattedAmount)
        parcel.writeString(startDateTime)
        parcel.writeString(posDateTime)
        parcel.writeString(posDate)
    }
}
