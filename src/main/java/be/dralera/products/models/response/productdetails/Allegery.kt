/*
 * Carries an id, a title and a list of strings read from JSON through Gson's SerializedName keys.
 * It flattens them into an Android Parcel, and CREATOR rebuilds the object by reading the fields
 * back in the order they were written.
 */
package be.dralera.products.models.response.productdetails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Allegery(
  @SerializedName("id")
  val id: String?,
  @SerializedName("title")
  val title: String?,
  @SerializedName("values")
  val values: List<String?>?
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(title)
    dest.writeStringList(values)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Allegery> = object : Parcelable.Creator<Allegery> {
      override fun createFromParcel(source: Parcel): Allegery =
        Allegery(source.readString(), source.readString(), source.createStringArrayList())
      override fun newArray(size: Int): Array<out Allegery?> = arrayOfNulls<Allegery?>(size)
    }
  }
}
