/*
 * Carries one product's analytics fields and flattens them into an Android Parcel so they can
 * travel between components. writeToParcel and Creator.createFromParcel must read and write the
 * fields in exactly the same order, or every later value is read from the wrong position.
 */
package be.dralera.core.data.analytics

import android.os.Parcel
import android.os.Parcelable

data class AnalyticsProductData(
        val productId: String,
        val name: String? = null,
        val quantity: Int? = null,
        val price: Double? = null,
        val currency: String? = null,
        val promotions: String? = null,
        val hasImages: Boolean = false,
        val category: TrackedCategory? = null,
        val nutriScoreLetter: String = "",
        val isDeliveryDraneLio: Boolean = false,
        val criteoBeacon: String? = null,
        val crossSellRelated: Boolean = false
) : Parcelable {

    /**
     * Nullable Int, Double and category values are written as a 0/1 presence flag followed by the
     * value. For example, a quantity of 3 writes 1 and then 3, while a null quantity writes only
     * 0. Booleans are written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(name)
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(currency)
        parcel.writeString(promotions)
        parcel.writeInt(if (hasImages) 1 else 0)
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The category writes its own fields inline right after the presence flag, so the
            // reader hands the same parcel position to TrackedCategory.CREATOR.
            category.writeToParcel(parcel, flags)
        }
        parcel.writeString(nutriScoreLetter)
        parcel.writeInt(if (isDeliveryDraneLio) 1 else 0)
        parcel.writeString(criteoBeacon)
        parcel.writeInt(if (crossSellRelated) 1 else 0)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds the object by calling the constructor with arguments in written order. The
     * readString()!! on productId and nutriScoreLetter throws if a null string was read at those
     * positions.
     */
    class Creator : Parcelable.Creator<AnalyticsProductData> {
        override fun createFromParcel(parcel: Parcel): AnalyticsProductData {
            return AnalyticsProductData(
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) TrackedCategory.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0)
        }

        /**
         * Returns an array of nulls, as the Parcelable contract requires for typed arrays.
         */
        override fun newArray(size: Int): Array<AnalyticsProductData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, because Android looks up that field by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsProductData> = Creator()
    }
}
