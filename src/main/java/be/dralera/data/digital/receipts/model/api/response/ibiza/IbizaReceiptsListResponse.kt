/*
 * Wraps the list of receipts returned by the backend and makes it Parcelable. The parcel layout is
 * a presence int, then the item count, then each receipt in DigitalReceiptResponse's own layout.
 * On reading, the items are rebuilt into an ArrayList of that size. A null list and an empty list
 * stay distinct: null writes only 0, while empty writes 1 and then a count of 0.
 */
package be.dralera.data.digital.receipts.model.api.response.ibiza

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * IbizaReceiptsListResponse for receipts list.
 */
data class IbizaReceiptsListResponse(
    /**
     * List of [DigitalReceiptResponse]s.
     */
    @SerializedName("receipts")
    val receipts: List<DigitalReceiptResponse>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IbizaReceiptsListResponse> = Creator()
    }

    class Creator : Parcelable.Creator<IbizaReceiptsListResponse> {
        override fun createFromParcel(parcel: Parcel): IbizaReceiptsListResponse {
            // A 0/1 presence flag, then the size and the items
            val receipts = if (parcel.readInt() == 0) {
                null
            } else {
                // A count of 0 yields an empty list, not null.
                val size = parcel.readInt()
                val list = ArrayList<DigitalReceiptResponse>(size)
                for (i in 0 until size) {
                    // Receipts are read back to back with no separators. If DigitalReceiptResponse
                    // reads a different number of bytes than it wrote, every later item is
                    // misread.
                    list.add(DigitalReceiptResponse.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return IbizaReceiptsListResponse(
                receipts
            )
        }

        override fun newArray(size: Int): Array<IbizaReceiptsListResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (receipts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, two receipts are written as 1, 2, and then the two receipt blocks.
            parcel.writeInt(receipts.size)
            for (receipt in receipts) {
                receipt.writeToParcel(parcel, flags)
            }
        }
    }
}
