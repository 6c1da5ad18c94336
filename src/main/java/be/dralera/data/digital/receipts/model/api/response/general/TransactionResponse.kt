/*
 * Carries the point-of-sale details of one transaction behind a receipt, mapped from JSON keys by
 * Gson, and writes them into an Android Parcel. It has no presence flag of its own;
 * GeneralDigitalReceiptResponse writes that flag before handing over to this class, so this class
 * is written and read as a flat run of twelve values. writeToParcel and Creator.createFromParcel
 * must list the fields in the same order and with the same types, because a Parcel stores no field
 * names.
 */
package be.dralera.data.digital.receipts.model.api.response.general

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TransactionResponse(
    @SerializedName("storeId")
    val storeId: String,
    @SerializedName("posDateTime")
    val posDateTime: String,
    @SerializedName("posId")
    val posId: Int,
    @SerializedName("tranId")
    val tranId: Int,
    @SerializedName("startDateTime")
    val startDateTime: String,
    @SerializedName("clubCardId")
    val clubCardId: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedBy")
    val updatedBy: Int,
    @SerializedName("reasonCode")
    val reasonCode: Int,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("totalAmount")
    val totalAmount: Double,
    @SerializedName("isTransactionVoid")
    val isTransactionVoid: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings, ints and the double are mixed together, so swapping two writes of different
        // types, such as posDateTime and posId, makes every later read take the wrong kind of
        // value.
        out.writeString(storeId)
        out.writeString(posDateTime)
        out.writeInt(posId)
        out.writeInt(tranId)
        out.writeString(startDateTime)
        out.writeString(clubCardId)
        out.writeString(createdAt)
        out.writeInt(updatedBy)
        out.writeInt(reasonCode)
        out.writeString(storeName)
        out.writeDouble(totalAmount)
        // The void flag is written last, as 1 for true and 0 for false.
        out.writeInt(
            when {
                isTransactionVoid -> 1
                else -> 0
            }
        )
    }

    class Creator : Parcelable.Creator<TransactionResponse> {
        override fun createFromParcel(parcel: Parcel): TransactionResponse {
            // The arguments are positional, so their order must match both the constructor's
            // parameters and the write order; each !! read throws if a string was written as null.
            return TransactionResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                when (parcel.readInt()) {
                    // Any nonzero value decodes as true.
                    0 -> false
                    else -> true
                }
            )
        }

        /**
         * Returns an array of nulls of the given size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<TransactionResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionResponse> = Creator()
    }
}
