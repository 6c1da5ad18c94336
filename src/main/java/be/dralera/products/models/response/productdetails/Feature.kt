/*
 * Models a classification feature with a code, two optional flags, a nullable list of FeatureValue
 * items and a name, and writes it to a Parcel that Classification embeds. Each nullable non-string
 * field gets a leading marker so the reader in CREATOR can tell a missing value from a present
 * one. That reader must consume ints in exactly the order they were written.
 */
package be.dralera.products.models.response.productdetails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Feature(
  @SerializedName("code")
  val code: String?,
  @SerializedName("comparable")
  val comparable: Boolean?,
  @SerializedName("featureValues")
  val featureValues: List<FeatureValue?>?,
  @SerializedName("name")
  val name: String?,
  @SerializedName("range")
  val range: Boolean?
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(code)
    // A nullable Boolean is written as two ints: false gives 1, 0; true gives 1, 1; null gives a
    // single 0 with no second int.
    if (comparable == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (comparable) 1 else 0)
    }
    // 0 marks a null list, else 1, the size and each item behind its own 0/1 null marker
    if (featureValues == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(featureValues.size)
      for (value in featureValues) {
        if (value == null) {
          dest.writeInt(0)
        } else {
          dest.writeInt(1)
          value.writeToParcel(dest, flags)
        }
      }
    }
    dest.writeString(name)
    if (range == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (range) 1 else 0)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Feature> = object : Parcelable.Creator<Feature> {
      override fun createFromParcel(source: Parcel): Feature {
        val code = source.readString()
        // The second readInt runs only when the marker is nonzero, which matches the single int
        // written for null.
        val comparable = if (source.readInt() == 0) null else source.readInt() != 0
        var featureValues: ArrayList<FeatureValue?>? = null
        if (source.readInt() != 0) {
          val size = source.readInt()
          featureValues = ArrayList(size)
          for (i in 0 until size) {
            featureValues.add(if (source.readInt() == 0) null else FeatureValue.CREATOR.createFromParcel(source))
          }
        }
        val name = source.readString()
        // Same marker-then-value encoding as comparable, read last because range is written last.
        val range = if (source.readInt() == 0) null else source.readInt() != 0
        return Feature(code, comparable, featureValues, name, range)
      }
      override fun newArray(size: Int): Array<out Feature?> = arrayOfNulls<Feature?>(size)
    }
  }
}
