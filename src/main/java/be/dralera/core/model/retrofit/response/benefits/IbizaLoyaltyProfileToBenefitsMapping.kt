/*
 * Key-to-string-list pair that Gson reads from JSON and that can be passed through an Android
 * Parcel. writeToParcel and the Parcel constructor must keep the same field order for a round trip
 * to work.
 */
package be.dralera.core.model.retrofit.response.benefits

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class IbizaLoyaltyProfileToBenefitsMapping(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: List<String>?
) : Parcelable {
    /**
     * Reads key first, then the list, matching the write order in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        // A null list is written as empty, so after a round trip value comes back as an empty
        // list, not null.
        parcel.writeStringList(value.orEmpty())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery can find it as the static creator field.
     */
    companion object CREATOR : Parcelable.Creator<IbizaLoyaltyProfileToBenefitsMapping> {
        override fun createFromParcel(parcel: Parcel): IbizaLoyaltyProfileToBenefitsMapping {
            return IbizaLoyaltyProfileToBenefitsMapping(parcel)
        }

        override fun newArray(size: Int): Array<IbizaLoyaltyProfileToBenefitsMapping?> {
            return arrayOfNulls(size)
        }
    }
}
