/*
 * Carries a main picture URL and a list of grouped images across Android Parcel boundaries.
 * writeToParcel writes the string and then the typed list, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package be.dralera.core.model.dto

import android.os.Parcel
import android.os.Parcelable
import app.binding.combine.readNonNullString
import be.dralera.products.models.response.image.GroupedImage

data class ImagesContainer constructor(
  val mainPictureUrl: String,
  val images: List<GroupedImage>
) : Parcelable {
  /**
   * Throws NullPointerException when the typed image list reads back as null rather than keeping a
   * null list.
   */
  constructor(source: Parcel) : this(
    source.readNonNullString(),
    source.createTypedArrayList(GroupedImage.CREATOR) ?: throw NullPointerException("Value should not be null")
  )


  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(mainPictureUrl)
    writeTypedList(images)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ImagesContainer> = object : Parcelable.Creator<ImagesContainer> {
      override fun createFromParcel(source: Parcel): ImagesContainer =
        ImagesContainer(source)

      override fun newArray(size: Int): Array<ImagesContainer?> = arrayOfNulls(size)
    }
  }
}
