/*
 * Pairs a full-size image with its thumbnail and makes the pair Parcelable. writeToParcel writes
 * fullImage and then thumbnail, and the Parcel constructor reads them back in that same order, so
 * the two must change together.
 */
package be.dralera.core.model.dto.shop.product

import android.os.Parcel
import android.os.Parcelable
import be.dralera.products.models.response.image.Image

data class GalleryImage(
    val fullImage: Image?,
    val thumbnail: Image?
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readParcelable(Image::class.java.classLoader),
        source.readParcelable(Image::class.java.classLoader)
)

override fun describeContents() = 0

override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeParcelable(fullImage, 0)
    writeParcelable(thumbnail, 0)
}

companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GalleryImage> = object : Parcelable.Creator<GalleryImage> {
        // The framework rebuilds each instance through the Parcel constructor.
        override fun createFromParcel(source: Parcel): GalleryImage = GalleryImage(source)
        // Returns an all-null array for the framework to fill.
        override fun newArray(size: Int): Array<GalleryImage?> = arrayOfNulls(size)
    }
}
}
