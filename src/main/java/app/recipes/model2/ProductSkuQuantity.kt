/*
 * A product code and quantity that can travel in a Parcel, written and read as a string and then
 * an int.
 */
package app.recipes.model2

import android.os.Parcel
import android.os.Parcelable

data class ProductSkuQuantity(
    val productCode: String,
    val productQuantity: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productCode)
        out.writeInt(productQuantity)
    }

    companion object CREATOR : Parcelable.Creator<ProductSkuQuantity> {
        /**
         * Reading must mirror the order used by writeToParcel; a null code throws
         * NullPointerException through the !! operator.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ProductSkuQuantity(
                readString()!!,
                readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductSkuQuantity?> = arrayOfNulls(size)
    }
}
