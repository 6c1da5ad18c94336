/*
 * Holds the body of an address request, turned to JSON by Gson and passed between Android
 * components as a Parcelable. Every field is optional, and two JSON keys differ from the property
 * names: postcode is sent as "postalCode" and city as "town". writeToParcel writes the fields in a
 * fixed order, and Creator.createFromParcel reads them back in that same order. The nullable
 * booleans and the country go through private helpers that put a presence int before each value.
 */
package be.dralera.feature.user.model.request

import android.os.Parcel
import android.os.Parcelable

import be.dralera.feature.user.model.retrofit.request.CountryRequest

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.parcelableCreator

data class ManageAddressRequest(
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("postalCode") val postcode: String? = null,
    @SerializedName("streetName") val streetName: String? = null,
    @SerializedName("houseNumberName") val houseNumberName: String? = null,
    @SerializedName("box") val box: String? = null,
    @SerializedName("floor") val floor: String? = null,
    @SerializedName("liftAvailable") val liftAvailable: Boolean? = null,
    @SerializedName("town") val city: String? = null,
    @SerializedName("country") val country: CountryRequest? = null,
    @SerializedName("addressNickName") val addressNickName: String? = null,
    @SerializedName("companyName") val companyName: String? = null,
    @SerializedName("deliveryInstructions") val deliveryInstructions: String? = null,
    @SerializedName("shippingAddress") val shippingAddress: Boolean? = null,
    @SerializedName("billingAddress") val billingAddress: Boolean? = null,
    @SerializedName("defaultBilling") val defaultBilling: Boolean? = null,
    @SerializedName("defaultShipping") val defaultShipping: Boolean? = null
) : Parcelable {

    /**
     * A Parcel has no field names, so the order here must match the argument order in
     * createFromParcel; swapping two writeString calls would silently swap their values on
     * reading.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(postcode)
        out.writeString(streetName)
        out.writeString(houseNumberName)
        out.writeString(box)
        out.writeString(floor)
        // liftAvailable takes one or two ints: true writes 1,1, false writes 1,0 and null writes
        // only 0.
        out.writeBooleanWithInt(liftAvailable)
        out.writeString(city)
        // The flags i are passed on to CountryRequest's own writeToParcel after the presence
        // marker.
        out.writeParcelableWithInt(country, i)
        out.writeString(addressNickName)
        out.writeString(companyName)
        out.writeString(deliveryInstructions)
        out.writeBooleanWithInt(shippingAddress)
        out.writeBooleanWithInt(billingAddress)
        out.writeBooleanWithInt(defaultBilling)
        out.writeBooleanWithInt(defaultShipping)
    }

    /**
     * 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Values are read by position: the eighth argument (liftAvailable) and the tenth (country) use
     * the int-prefixed readers, and all others are plain strings.
     */
    class Creator : Parcelable.Creator<ManageAddressRequest> {
        override fun createFromParcel(parcel: Parcel): ManageAddressRequest {
            return ManageAddressRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readBooleanFromInt(),
                parcel.readString(),
                parcel.readParcelableFromInt(parcelableCreator<CountryRequest>()),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readBooleanFromInt(),
                parcel.readBooleanFromInt(),
                parcel.readBooleanFromInt(),
                parcel.readBooleanFromInt()
            )
        }

        override fun newArray(size: Int): Array<ManageAddressRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManageAddressRequest> = Creator()
    }
}

// Nullable values are written with a leading int: 0 for null, 1 followed by the value otherwise.
private fun Parcel.readBooleanFromInt(): Boolean? =
    if (readInt() == 0) null else readInt() != 0

/**
 * When the marker is 1, the creator reads the nested object's data straight after it, which
 * mirrors writeParcelableWithInt.
 */
private fun <T> Parcel.readParcelableFromInt(creator: Parcelable.Creator<T>): T? =
    if (readInt() == 0) null else creator.createFromParcel(this)

private fun Parcel.writeBooleanWithInt(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    }
}

private fun Parcel.writeParcelableWithInt(value: Parcelable?, flags: Int) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        value.writeToParcel(this, flags)
    }
}
