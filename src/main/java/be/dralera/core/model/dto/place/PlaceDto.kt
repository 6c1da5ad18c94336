/*
 * Carries a postal address with optional coordinates and writes it into an Android Parcel and
 * reads it back. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order, because a Parcel stores no field names.
 */
package be.dralera.core.model.dto.place

import android.os.Parcel
import android.os.Parcelable

data class PlaceDto(
    val streetName: String = "",
    val streetNumber: String? = null,
    val city: String? = null,
    val region: String? = null,
    val postalCode: String? = null,
    val province: String? = null,
    val country: String? = null,
    val isFromSdk: Boolean,
    val latitude: Double? = null,
    val longitude: Double? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(streetName)
        out.writeString(streetNumber)
        out.writeString(city)
        out.writeString(region)
        out.writeString(postalCode)
        out.writeString(province)
        out.writeString(country)
        // The Boolean is written as an Int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        out.writeInt(if (isFromSdk) 1 else 0)
        // Each nullable Double is preceded by a presence flag: a 0 alone means null, and a 1 is
        // followed by the value, so null and 0.0 remain distinct.
        if (latitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(latitude)
        }
        if (longitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(longitude)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlaceDto> {
            override fun newArray(size: Int) = arrayOfNulls<PlaceDto?>(size)
            // Reads the values in the order they were written; streetName is never null when
            // written, which is why the first read is asserted non-null.
            override fun createFromParcel(parcel: Parcel) = PlaceDto(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }
    }
}
