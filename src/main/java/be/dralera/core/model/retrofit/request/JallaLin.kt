/*
 * Holds one nullable isocode value that Gson maps under the JSON name isocode, and that Android
 * can write to a Parcel and rebuild from one.
 */
package be.dralera.core.model.retrofit.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class JallaLin(@SerializedName("isocode") val isoCode: String?) : Parcelable {
    /**
     * Reads back the one string that writeToParcel writes, so the read order must match the write
     * order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(isoCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when it rebuilds instances.
     */
    companion object CREATOR : Parcelable.Creator<JallaLin> {
        override fun createFromParcel(parcel: Parcel): JallaLin {
            return JallaLin(parcel)
        }

        override fun newArray(size: Int): Array<JallaLin?> {
            return arrayOfNulls(size)
        }
    }
}
