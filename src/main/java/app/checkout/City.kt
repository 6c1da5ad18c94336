/*
 * Holds a city's name, ISO code and postcode, and is Parcelable so Android can carry it in bundles
 * and intents.
 */
package app.checkout

import android.os.Parcel
import android.os.Parcelable

data class City(
    val name: String,
    val isoCode: String,
    val postcode: String
) : Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them; a null read becomes an empty
     * string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(isoCode)
        parcel.writeString(postcode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel) = City(parcel)
        override fun newArray(size: Int): Array<City?> = arrayOfNulls(size)
    }
}
