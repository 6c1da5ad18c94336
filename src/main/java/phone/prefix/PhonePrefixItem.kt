/*
 * A phone code and its number structure, made Parcelable by hand. The fields are written and read
 * in the same order, phoneCode first, and that order must match on both sides.
 */
package phone.prefix

import android.os.Parcel
import android.os.Parcelable

data class PhonePrefixItem(val phoneCode: String, val phoneNumberStructure: String) : Parcelable {
    /**
     * A null string read from the parcel becomes empty, so a restored item never holds null.
     */
    constructor(parcelIn: Parcel) : this(
        parcelIn.readString() ?: "",
        parcelIn.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneCode)
        parcel.writeString(phoneNumberStructure)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds CREATOR by name to rebuild parcelled items and arrays.
     */
    companion object CREATOR : Parcelable.Creator<PhonePrefixItem> {
        override fun createFromParcel(parcel: Parcel): PhonePrefixItem {
            return PhonePrefixItem(parcel)
        }

        override fun newArray(size: Int): Array<PhonePrefixItem?> {
            return arrayOfNulls(size)
        }
    }
}
