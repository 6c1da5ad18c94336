/*
 * Holds one digital receipt entry, read from JSON by Gson using the SerializedName keys, and lets
 * it travel between Android components as a Parcelable. writeToParcel flattens the fields in a
 * fixed order, and the nested Creator reads them back in that same order, so the two must always
 * change together. The optional transaction goes first, behind a 0/1 presence flag, and is written
 * inline by its own writeToParcel and read back through TransactionResponse.CREATOR.
 */
package be.dralera.data.digital.receipts.model.api.response.general

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GeneralDigitalReceiptResponse(
    @SerializedName("transaction")
    val transaction: TransactionResponse?,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("pointsEarned")
    val pointsEarned: Double,
    @SerializedName("pointsRedeemed")
    val pointsRedeemed: Double,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("posDate")
    val posDate: String,
    @SerializedName("formattedAmount")
    val formattedAmount: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0 marks a missing transaction; a 1 means the transaction's fields follow
        // straight away, before storeName.
        if (transaction == null) out.writeInt(0)
        else {
            out.writeInt(1)
            transaction.writeToParcel(out, flags)
        }
        out.writeString(storeName)
        out.writeString(date)
        out.writeDouble(pointsEarned)
        out.writeDouble(pointsRedeemed)
        out.writeDouble(amount)
        out.writeString(posDate)
        out.writeString(formattedAmount)
    }

    class Creator : Parcelable.Creator<GeneralDigitalReceiptResponse> {
        /**
         * Reads must mirror the order of writeToParcel, and each String read uses !!, so a null
         * string in the parcel throws a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): GeneralDigitalReceiptResponse {
            return GeneralDigitalReceiptResponse(
                if (parcel.readInt() == 0) null else TransactionResponse.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GeneralDigitalReceiptResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable contract looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GeneralDigitalReceiptResponse> = Creator()
    }
}
