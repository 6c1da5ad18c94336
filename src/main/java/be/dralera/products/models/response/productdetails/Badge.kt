/*
 * Holds a badge code, an optional nested BadgeImage and a display name. They are parcelled field
 * by field, with the image's own fields embedded inline in the same Parcel.
 */
package be.dralera.products.models.response.productdetails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Badge(
  @SerializedName("code")
  val code: String?,
  @SerializedName("image")
  val badgeImage: BadgeImage?,
  var name: String?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(this.code)
    // A 0/1 marker comes before the image so the reader knows whether BadgeImage data follows;
    // without it, a null image would shift every later read, including name.
    if (this.badgeImage != null) {
      out.writeInt(1)
      this.badgeImage.writeToParcel(out, flags)
    } else {
      out.writeInt(0)
    }

    out.writeString(this.name)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Badge> {
      override fun createFromParcel(`in`: Parcel): Badge {
        return Badge(
          `in`.readString(),
          if (`in`.readInt() == 0) null else BadgeImage.CREATOR.createFromParcel(`in`),
          `in`.readString()
        )
      }

      override fun newArray(size: Int): Array<Badge?> {
        return arrayOfNulls(size)
      }
    }
  }
}
