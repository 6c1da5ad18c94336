/*
 * Product detail deep-link target identified by an id, parcelled as that single string.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class ProductDetails2(
    val id: String,
) : LinkNavigation(
    screen = "product-details",
) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    override fun toString(): String {
        return "ProductDetails(id='$id')"
    }

    /**
     * Equality and hashCode use only the id, so the fixed screen plays no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProductDetails2

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {

        /**
         * Typed as the public nested creator class rather than Parcelable.Creator. The class still
         * implements that interface.
         */
        @JvmField
        val CREATOR: ProductDetailsCreator = ProductDetailsCreator()
    }

    class ProductDetailsCreator : Parcelable.Creator<ProductDetails2> {

        override fun createFromParcel(parcel: Parcel): ProductDetails2 {
            // Throws NullPointerException through !! when the string read is null.
            return ProductDetails2(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProductDetails2?> {
            return arrayOfNulls(size)
        }
    }
}
