/*
 * Holds one region's ISO codes, country ISO code and name from JSON, and is Parcelable so it can
 * travel in Intents or Bundles.
 */
package be.dralera.core.model.retrofit.response.delivery

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RegionItemResponse(
    @SerializedName("isocode")
    val isocode: String? = null,
    @SerializedName("isocodeShort")
    val isocodeShort: String? = null,
    @SerializedName("countryIso")
    val countryIso: String? = null,
    @SerializedName("name")
    val name: String? = null,
) : Parcelable {
    /**
     * Reads the four strings in the exact order writeToParcel writes them. Changing either order
     * would shift values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(isocode)
        parcel.writeString(isocodeShort)
        parcel.writeString(countryIso)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this creator to rebuild single instances and typed arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RegionItemResponse> {
        override fun createFromParcel(parcel: Parcel): RegionItemResponse {
            return RegionItemResponse(parcel)
        }

        override fun newArray(size: Int): Array<RegionItemResponse?> {
            return arrayOfNulls(size)
        }
    }
}
