/*
 * Describes a product by brand, sub-brand, name and an optional image URL, shows it as a
 * fixed-type list row, and carries it through an Android Parcel. Every instance reports the same
 * row id and type. List code can therefore tell instances apart only through equals, which
 * compares all four fields. writeToParcel and the CREATOR companion share one field order.
 */
package app.cart.gift

import android.os.Parcel
import android.os.Parcelable
import listitem.ListItem2

/**
 * Every parameter has a default, so ReplacedProductDto() gives three empty strings and a null
 * image URL.
 */
class ReplacedProductDto constructor(
    val brand: String = "",
    val subBrand: String = "",
    val name: String = "",
    val imageUrl: String? = null
) : ListItem2, Parcelable {

    /**
     * Every instance gets the same id: the Int constant converted to the string "402".
     */
    override val rowId: String get() {
        return 402.toString()
    }

    override val rowType: Int get() {
        return 402
    }

    /**
     * Always null, so this row carries no nested items.
     */
    override fun nestedContent(): List<ListItem2>? {
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
        parcel.writeString(subBrand)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Android's Parcelable
     * lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<ReplacedProductDto> {
        /**
         * Fields are read in write order. A null brand, subBrand or name comes back as "", while a
         * null imageUrl stays null.
         */
        override fun createFromParcel(parcel: Parcel): ReplacedProductDto {
            return ReplacedProductDto(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReplacedProductDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "ReplacedProductDto(" +
                "brand=" + brand +
                ", subBrand=" + subBrand +
                ", name=" + name +
                ", imageUrl=" + imageUrl + ')'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReplacedProductDto) return false

        if (brand != other.brand) return false
        if (subBrand != other.subBrand) return false
        if (name != other.name) return false
        if (imageUrl != other.imageUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = brand.hashCode()
        result = 31 * result + subBrand.hashCode()
        result = 31 * result + name.hashCode()
        // A null imageUrl adds 0 to the hash.
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }
}
