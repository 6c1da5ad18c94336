/*
 * Holds one key and value text pair from the JSON and writes both strings into a Parcel, value
 * before key.
 */
package be.dralera.products.models.response.productdetails

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OtherInfo(
    @SerializedName("value") val value: String?,
    @SerializedName("key") val key: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OtherInfo> {
        override fun createFromParcel(parcel: Parcel): OtherInfo {
            // Kotlin evaluates arguments left to right, so the first readString fills value and
            // the second fills key, matching the write order.
            return OtherInfo(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OtherInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtherInfo> = Creator()
    }
}
