/*
 * Holds one language entry read from JSON by Gson. As a Parcelable, it can be passed between
 * Android components.
 */
package be.dralera.core.model.retrofit.response.common

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Language(
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("isocode")
    val isoCode: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("nativeName")
    val nativeName: String?
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them. readValue restores a null active as
     * null, and the safe cast keeps it nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(active)
        parcel.writeString(isoCode)
        parcel.writeString(name)
        parcel.writeString(nativeName)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Language> {
        override fun createFromParcel(parcel: Parcel): Language = Language(parcel)

        override fun newArray(size: Int): Array<Language?> = arrayOfNulls(size)
    }
}
