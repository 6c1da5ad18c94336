/*
 * Describes a badge picture as a format and URL from JSON plus an optional drawable resource id.
 * All three round-trip through a Parcel: writeToParcel writes them and the secondary constructor
 * reads them back in the same order.
 */
package be.dralera.products.models.response.productdetails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BadgeImage(
  @SerializedName("format")
  val format: String? = null,

  @SerializedName("url")
  var url: String? = null,

  val drawableRes: Int? = null,

 ) : Parcelable {
  constructor(source: Parcel) : this(
    source.readString(),
    source.readString(),
    source.readValue(Int::class.java.classLoader) as Int?)
  override fun describeContents() = 0
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(format)
    writeString(url)
    // writeValue tags the value with its type, so a null drawableRes survives the trip and
    // readValue in the constructor returns it as null.
    writeValue(drawableRes)

  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BadgeImage> = object : Parcelable.Creator<BadgeImage> {
      override fun createFromParcel(source: Parcel): BadgeImage = BadgeImage(source)
      override fun newArray(size: Int): Array<BadgeImage?> = arrayOfNulls(size)
    }
  }
}
