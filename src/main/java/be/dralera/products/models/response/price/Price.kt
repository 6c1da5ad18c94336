/*
 * Holds one price parsed by Gson from the JSON keys in the annotations, and lets it pass between
 * Android components as a Parcelable. writeToParcel writes a subset of the fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package be.dralera.products.models.response.price

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a missing JSON key or an omitted argument leaves
 * that field null.
 */
data class Price(@SerializedName("approximatePriceSymbol") val approximatePriceSymbol: String? = null,
                 @SerializedName("currencyIso") val currencyIso: String? = null,
                 @SerializedName("currencySymbol") val currencySymbol: String? = null,
                 @SerializedName("formattedValue") val formattedValue: String? = null,
                 @SerializedName("intValue") val intValue: String? = null,
                 @SerializedName("supplementaryPriceLabel1") val supplementaryPriceLabel1: String? = null,
                 @SerializedName("supplementaryPriceLabel2") val supplementaryPriceLabel2: String? = null,
                 @SerializedName("unit") val unit: String? = null,
                 @SerializedName("unitCode") val unitCode: String? = null,
                 @SerializedName("unitPrice") val unitPrice: Double? = null,
                 @SerializedName("unitPriceFormatted") val unitPriceFormatted: String? = null,
                 @SerializedName("value") val value: Double? = null,
                 @SerializedName("showStrikethroughPrice") val showStrikeThroughPrice: Boolean? = null,
                 @SerializedName("discountedPriceFormatted") val discountedPriceFormatted: String? = null,
                 @SerializedName("discountedUnitPriceFormatted") val discountedUnitPriceFormatted:  String? = null,
                 @SerializedName("discountedIntValue") val discountedIntValue: String? = null,
                 @SerializedName("discountedPrice") val discountedPrice: Double? = null) : Parcelable {

    // showStrikeThroughPrice, discountedPriceFormatted and discountedIntValue are not parcelled
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Parcel reads are positional, so adding, removing or reordering a write here without the
        // matching read in the Parcel constructor shifts every later field.
        writeString(approximatePriceSymbol)
        writeString(currencyIso)
        writeString(currencySymbol)
        writeString(formattedValue)
        writeString(intValue)
        writeString(supplementaryPriceLabel1)
        writeString(supplementaryPriceLabel2)
        writeString(unit)
        writeString(unitCode)
        // writeValue records a type tag along with the value, so a null Double survives the trip,
        // which writeDouble could not carry.
        writeValue(unitPrice)
        writeString(unitPriceFormatted)
        writeValue(value)
        writeString(discountedUnitPriceFormatted)
        writeValue(discountedPrice)
    }

    // Zero means the parcel holds no file descriptors.
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Price> = object : Parcelable.Creator<Price> {
            override fun createFromParcel(source: Parcel): Price = Price(source)
            override fun newArray(size: Int): Array<Price?> = arrayOfNulls(size)
        }
    }

    // Reads mirror the writes one for one, and the three null arguments fill the places of the
    // unparcelled fields, so after a round trip those fields are null whatever they held before.
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readValue(Double::class.java.classLoader) as Double?,
            source.readString(),
            source.readValue(Double::class.java.classLoader) as Double?,
            null,
            null,
            source.readString(),
            null,
            source.readValue(Double::class.java.classLoader) as Double?
    )
}
