package be.dralera.products.models.response.image

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Mobile image
 *
 * @property altText       Alternative text of the image
 * @property format        Format of the image provided by the server
 * @property imageType     Type of the image
 * @property url           Url of the image
 * @property galleryIndex  Position of the image
 */
data class Image(
    @SerializedName("altText")
    val altText: String?,

    @SerializedName("format")
    val format: String?,

    @SerializedName("imageType")
    val imageType: String?,

    @SerializedName("url")
    var url: String?,

    @SerializedName("galleryIndex")
    val galleryIndex: Int?
) : Parcelable {

    /**
     * Reads the four strings and the index in exactly the order writeToParcel writes them; a null
     * or non-Int value gives a null galleryIndex.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(altText)
        parcel.writeString(format)
        parcel.writeString(imageType)
        parcel.writeString(url)
        parcel.writeValue(galleryIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object itself is the static CREATOR field Android looks up, so it must keep
     * this name.
     */
    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
