/*
 * Wraps one string value of a feature and parcels it as a single string, so each non-null item
 * that Feature embeds takes just that one string in the parcel.
 */
package be.dralera.products.models.response.productdetails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FeatureValue(
  @SerializedName("value")
  val value: String?
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(value)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FeatureValue> = object : Parcelable.Creator<FeatureValue> {
      override fun createFromParcel(source: Parcel): FeatureValue = FeatureValue(source.readString())
      override fun newArray(size: Int): Array<out FeatureValue?> = arrayOfNulls<FeatureValue?>(size)
    }
  }
}
