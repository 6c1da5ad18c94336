/*
 * Groups a code with a nullable list of Feature entries and parcels them, nesting each Feature's
 * own layout inside this one. The list written here and the loop in CREATOR must stay in step,
 * because Feature data is read inline with no length of its own.
 */
package be.dralera.products.models.response.productdetails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Classification(
  @SerializedName("code")
  val code: String?,
  @SerializedName("features")
  val features: List<Feature?>?
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(code)
    // 0 marks a null list, else 1, the size and each item behind its own 0/1 null marker
    if (features == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(features.size)
      for (feature in features) {
        if (feature == null) {
          dest.writeInt(0)
        } else {
          dest.writeInt(1)
          feature.writeToParcel(dest, flags)
        }
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Classification> = object : Parcelable.Creator<Classification> {
      override fun createFromParcel(source: Parcel): Classification {
        val code = source.readString()
        var features: ArrayList<Feature?>? = null
        if (source.readInt() != 0) {
          val size = source.readInt()
          // For features [f, null], the parcel holds 1, 2, then 1 and f's fields, then 0; reading
          // this gives back a two-item list whose second entry is null.
          features = ArrayList(size)
          for (i in 0 until size) {
            features.add(if (source.readInt() == 0) null else Feature.CREATOR.createFromParcel(source))
          }
        }
        return Classification(code, features)
      }
      override fun newArray(size: Int): Array<out Classification?> = arrayOfNulls<Classification?>(size)
    }
  }
}
