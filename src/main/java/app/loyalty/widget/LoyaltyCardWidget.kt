/*
 * Parcelable holder for the loyalty card state: a login flag, the barcode image URL and the
 * barcode value.
 */
package app.loyalty.widget

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyCardWidget(
    val isLoggedIn: Boolean,
    val barcodeUrl: String,
    val barcode: String
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them; any nonzero byte means logged in, and
     * null strings become empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isLoggedIn) 1 else 0)
        parcel.writeString(barcodeUrl)
        parcel.writeString(barcode)
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyCardWidget> {
        override fun createFromParcel(parcel: Parcel): LoyaltyCardWidget {
            return LoyaltyCardWidget(parcel)
        }

        override fun newArray(size: Int): Array<LoyaltyCardWidget?> {
            return arrayOfNulls(size)
        }
    }
}
