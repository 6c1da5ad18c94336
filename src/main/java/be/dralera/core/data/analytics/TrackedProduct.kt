/*
 * Moves a product's analytics fields across a Parcel. Strings are written directly, nullable
 * numbers and the category get a presence flag, and booleans become ints. createFromParcel reads
 * in exactly the write order, so each constructor argument lines up with one write, and a new
 * field must go in at the same position in both.
 */
package be.dralera.core.data.analytics

import android.os.Parcel
import android.os.Parcelable

data class TrackedProduct(
    val productId: String,
    val name: String? = null,
    val quantity: Int? = null,
    val price: Double? = null,
    val currency: String? = null,
    val promotions: String? = null,
    val hasImages: Boolean = false,
    val isAvailable: Boolean = false,
    val category: TrackedCategory? = null,
    val crossSellRelated: Boolean = false
) : Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(productId)
            writeString(name)
            // Nullable values are preceded by a presence flag (0 = null, 1 = present)
            if (quantity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(quantity)
            }
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Example: a price of 9.5 writes int 1 then double 9.5, while a null price writes
                // only int 0 and the reader skips readDouble.
                writeDouble(price)
            }
            writeString(currency)
            writeString(promotions)
            writeInt(if (hasImages) 1 else 0)
            writeInt(if (isAvailable) 1 else 0)
            if (category == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The category's own writeToParcel appends its fields here, and
                // TrackedCategory.CREATOR consumes them on read before crossSellRelated.
                category.writeToParcel(this, flags)
            }
            writeInt(if (crossSellRelated) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TrackedProduct> {

        override fun createFromParcel(parcel: Parcel): TrackedProduct = with(parcel) {
            TrackedProduct(
                readString()!!,
                readString(),
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readDouble(),
                readString(),
                readString(),
                readInt() != 0, readInt() != 0,
                if (readInt() != 0) TrackedCategory.CREATOR.createFromParcel(this) else null,
                readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TrackedProduct?> = arrayOfNulls(size)
    }
}
