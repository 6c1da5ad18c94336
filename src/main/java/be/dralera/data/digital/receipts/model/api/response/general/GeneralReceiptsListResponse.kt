/*
 * Wraps a list of receipt entries with display settings (a currency symbol, a flag and a count)
 * and makes the whole list parcelable. The list is written as a presence flag, then a count, then
 * each entry through GeneralDigitalReceiptResponse.writeToParcel; the Creator reverses this using
 * that class's CREATOR. The entries carry no length of their own, so the reader depends on each
 * entry reading back exactly what it wrote.
 */
package be.dralera.data.digital.receipts.model.api.response.general

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GeneralReceiptsListResponse(
    @SerializedName("accountTransactions") val accountTransactions: List<GeneralDigitalReceiptResponse>?,
    @SerializedName("currencySymbol") val currencySymbol: String,
    @SerializedName("dralaLorOnly") val dralaLorOnly: Boolean,
    @SerializedName("miniComponentTransactionsToDisplay") val miniComponentTransactionsToDisplay: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Null and empty stay distinct: null writes only 0, while an empty list writes 1 and then
        // a size of 0, which reads back as an empty ArrayList, not null.
        if (accountTransactions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(accountTransactions.size)
            accountTransactions.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(currencySymbol)
        // The Boolean is stored as an int, 1 for true and 0 for false.
        out.writeInt(when {
            dralaLorOnly -> 1
            else -> 0
        })
        out.writeInt(miniComponentTransactionsToDisplay)
    }

    class Creator : Parcelable.Creator<GeneralReceiptsListResponse> {
        override fun createFromParcel(parcel: Parcel): GeneralReceiptsListResponse {
            return GeneralReceiptsListResponse(
                when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        ArrayList<GeneralDigitalReceiptResponse>(size).apply {
                            repeat(size) {
                                add(GeneralDigitalReceiptResponse.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readString()!!,
                when (parcel.readInt()) {
                    0 -> false
                    else -> true
                },
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GeneralReceiptsListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeneralReceiptsListResponse> = Creator()
    }
}
