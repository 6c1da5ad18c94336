package be.dralera.products.models.response.image

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * MobileGroupedImage Object
 *
 * @property index index of image
 */
data class GroupedImage(
    @SerializedName("images")
    val images: List<Image>?,

    @SerializedName("index")
    val index: Int?
) : Parcelable {

    /**
     * Returns the image matching with the respThumbnail Format
     */
    val respThumbnail: Image?
        get() = images?.firstOrNull { it?.format == "respThumbnail" }

    /**
     *  Returns the image matching with the thumbnailGrid Format
     */
    val thumbnailGrid: Image?
        get() = images?.firstOrNull { it?.format == "thumbnailGrid" }

    /**
     * Returns the image matching with the respListGrid Format
     */
    val respListGrid: Image?
        get() = images?.firstOrNull { it?.format == "respListGrid" }

    /**
     * Returns the image matching with the zoom Format
     */
    val zoomImage: Image?
        get() = images?.firstOrNull { it?.format == "zoom" }

    /**
     * Returns the full image
     */
    val fullImage: Image?
        get() = images?.firstOrNull { it?.format == "respZoom" }

    /**
     * Reads fields in the order writeToParcel writes them: image list, then index. A list written
     * as null comes back as null.
     */
    constructor(source: Parcel) : this(

        source.createTypedArrayList(Image.CREATOR),

        source.readValue(Int::class.java.classLoader) as Int?
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeTypedList(images)
        // writeValue stores a type tag, so a null index survives the round trip and reads back as
        // Int?.
        writeValue(index)
    }

    companion object {
        /**
         * Parcelable lookup needs a static CREATOR field; JvmField exposes it as one.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GroupedImage> = object : Parcelable.Creator<GroupedImage> {
            override fun createFromParcel(source: Parcel): GroupedImage = GroupedImage(source)
            override fun newArray(size: Int): Array<GroupedImage?> = arrayOfNulls(size)
        }
    }
}
