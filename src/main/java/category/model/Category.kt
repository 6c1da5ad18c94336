package category.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Category
 *
 * @property code Category code
 * @property productCount Product count
 * @property localizedName Localized category name
 * @property nonLocalizedName Non localized category name
 * @property parentCode Parent category code
 * @property isPromoted Is promoted
 */
data class Category(
    val code: String,
    val productCount: Int,
    var localizedName: String? = null,
    val nonLocalizedName: String? = null,
    val parentCode: String? = null,
    val isPromoted: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in createFromParcel. A new field needs a change in
     * both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeInt(productCount)
        parcel.writeString(localizedName)
        parcel.writeString(nonLocalizedName)
        parcel.writeString(parentCode)
        // Stored as 1 or 0 and read back as true only for 1.
        parcel.writeInt(if (isPromoted) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category = Category(
            code = parcel.readString().orEmpty(),
            productCount = parcel.readInt(),
            localizedName = parcel.readString(),
            nonLocalizedName = parcel.readString(),
            parentCode = parcel.readString(),
            isPromoted = parcel.readInt() == 1,
        )

        override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
    }
}
