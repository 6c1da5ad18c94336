/*
 * Holds the home store's address flags and first address line as parsed by Gson, and writes them
 * to an Android Parcel. Each Boolean is stored as an int, 1 for true and 0 for false. On reading,
 * any non-zero int counts as true.
 */
package be.dralera.data.loyalty.entity.retrofit.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoyaltyCardHomeStoreAddress(
    @SerializedName("billingAddress") val isBillingAddress: Boolean,
    @SerializedName("defaultAddress") val isDefaultAddress: Boolean,
    @SerializedName("line1") val infoLine: String = "",
    @SerializedName("shippingAddress") val isShippingAddress: Boolean,
    @SerializedName("visibleInAddressBook") val isVisibleInAddressBook: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (billing, default, line, shipping, visible) must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isBillingAddress) 1 else 0)
        dest.writeInt(if (isDefaultAddress) 1 else 0)
        dest.writeString(infoLine)
        dest.writeInt(if (isShippingAddress) 1 else 0)
        dest.writeInt(if (isVisibleInAddressBook) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyCardHomeStoreAddress> {
        /**
         * infoLine is asserted non-null. This holds on a round trip, because writeToParcel always
         * writes the non-null String property.
         */
        override fun createFromParcel(parcel: Parcel): LoyaltyCardHomeStoreAddress {
            return LoyaltyCardHomeStoreAddress(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LoyaltyCardHomeStoreAddress?> {
            return arrayOfNulls(size)
        }
    }
}
