/*
 * Carries one product's identity, category, price and currency between Android components by
 * writing it into a Parcel and rebuilding it through CREATOR.
 */
package be.dralera.core.data.analytics

import android.os.Parcel
import android.os.Parcelable

data class TrackedProductDetails(
    val productId: String,
    val productName: String,
    val itemCategoryCode: String,
    val itemCategoryName: String,
    val price: Double,
    val currency: String,
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; any string read back as
     * null becomes an empty string, so every non-null property still gets a value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readDouble(),
        parcel.readString() ?: "",
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(itemCategoryCode)
        parcel.writeString(itemCategoryName)
        parcel.writeDouble(price)
        parcel.writeString(currency)
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackedProductDetails> =
            object : Parcelable.Creator<TrackedProductDetails> {
                override fun createFromParcel(parcel: Parcel): TrackedProductDetails {
                    return TrackedProductDetails(parcel)
                }

                override fun newArray(size: Int): Array<TrackedProductDetails?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
