/*
 * Holds a region's name and ISO code, and is Parcelable so Android can carry it in bundles.
 */
package app.checkout

import android.os.Parcel
import android.os.Parcelable

data class Region(val name: String, val isoCode: String) : Parcelable {
    /**
     * Reads the strings in write order; a null read becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(isoCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Region> {
        override fun createFromParcel(parcel: Parcel) = Region(parcel)
        override fun newArray(size: Int): Array<Region?> = arrayOfNulls(size)
    }
}
