/*
 * Holds one category's code, names, product count, sequence and url as read from JSON, and is
 * Parcelable so it can be passed in a Bundle or Intent. writeToParcel and the Parcel constructor
 * must handle the six fields in identical order, and CREATOR rebuilds instances through that
 * constructor.
 */
package be.dralera.products.models.response.product

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProductCategory(

    @SerializedName(value = "code")
    val code: String?,

    @SerializedName(value = "name")
    val name: String?,

    @SerializedName(value = "nameNonLocalized")
    val nameNonLocalized: String?,

    @SerializedName(value = "productCount")
    val productCount: Int?,

    @SerializedName(value = "sequence")
    val sequence: Int?,

    @SerializedName(value = "url")
    val url: String?
) : Parcelable {

    // Reads the fields in the same order as writeToParcel writes them
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeString(name)
        writeString(nameNonLocalized)
        // writeValue is used instead of writeInt so that a null count or sequence survives the
        // round trip, and it pairs with readValue in the constructor.
        writeValue(productCount)
        writeValue(sequence)
        writeString(url)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which the Android Parcelable mechanism
         * looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCategory> = object : Parcelable.Creator<ProductCategory> {
            override fun createFromParcel(source: Parcel): ProductCategory = ProductCategory(source)
            override fun newArray(size: Int): Array<ProductCategory?> = arrayOfNulls(size)
        }
    }
}
