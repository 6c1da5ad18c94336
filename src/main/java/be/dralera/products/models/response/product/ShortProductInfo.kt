/*
 * Holds one product's quantity, package-size, price and flag values, and implements Parcelable by
 * hand so it can be passed between Android components. writeToParcel writes the fields in a fixed
 * order, and the private Parcel constructor reads them back in that same order. Adding, removing
 * or reordering a field must therefore change both sides together. Booleans travel as 1 or 0 ints.
 */
package be.dralera.products.models.response.product

import android.os.Parcel
import android.os.Parcelable
import be.dralera.core.data.analytics.TrackedCategory

data class ShortProductInfo(
    val code: String,
    val maxQuantity: Int,
    var selectedPackageSize: Int,
    var availablePackageSize: Int,
    val isAvailableByCase: Boolean,
    val price: Double,
    var isDisplayingProgress: Boolean = false,
    val analyticsTrackedCategory: TrackedCategory? = null,
    val isAvailable: Boolean,
    val isDeliverySubscriptionFreeGift: Boolean = false,
    val isLowPriceGuarantee: Boolean = false,
    val littleLion: Boolean = false,
    val discountedUnitPrice: Double? = null,
    val categoryName: String? = null,
    val warrantyTax: String = ""
) : Parcelable {

    /**
     * Reads values by position only, mirroring writeToParcel. The non-null assertions on code and
     * warrantyTax make a parcel carrying null in either slot throw.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readParcelable(ShortProductInfo::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeInt(maxQuantity)
        parcel.writeInt(selectedPackageSize)
        parcel.writeInt(availablePackageSize)
        parcel.writeInt(if (isAvailableByCase) 1 else 0)
        parcel.writeDouble(price)
        parcel.writeInt(if (isDisplayingProgress) 1 else 0)
        // writeParcelable also accepts a null category. The constructor reads it back with this
        // class's classloader.
        parcel.writeParcelable(analyticsTrackedCategory, flags)
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeInt(if (isDeliverySubscriptionFreeGift) 1 else 0)
        parcel.writeInt(if (isLowPriceGuarantee) 1 else 0)
        parcel.writeInt(if (littleLion) 1 else 0)
        // A 0 or 1 marker precedes the optional price so the reader knows whether a double
        // follows. For example, null writes only 0, while 4.5 writes 1 and then 4.5.
        if (discountedUnitPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(discountedUnitPrice)
        }
        parcel.writeString(categoryName)
        parcel.writeString(warrantyTax)
    }

    /**
     * Android looks up the Parcelable creator by the name CREATOR. newArray returns an array of
     * the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ShortProductInfo> {
        override fun createFromParcel(parcel: Parcel): ShortProductInfo {
            return ShortProductInfo(parcel)
        }

        override fun newArray(size: Int): Array<ShortProductInfo?> {
            return arrayOfNulls(size)
        }
    }
}
