/*
 * A checkable option row, typed 507 and keyed by its code, that can be written to and restored
 * from an Android Parcel.
 */
package app.options

import android.os.Parcel
import android.os.Parcelable
import listitem.ListItem2

data class DynamicOpt(var checked: Boolean, val code: String, val description: String, val tooltipInfo: String) : ListItem2, Parcelable {
    override val rowType get() = 507
    override val rowId get() = code
    override fun nestedContent(): List<ListItem2>? = null

    /**
     * Reads fields in the order writeToParcel writes them; any int other than 1 means unchecked,
     * and a null string becomes empty.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() == 1,
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "") {
    }

    /**
     * This order must match the Parcel constructor: checked as 1 or 0, then code, description and
     * tooltipInfo.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (checked) 1 else 0)
        dest.writeString(code)
        dest.writeString(description)
        dest.writeString(tooltipInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DynamicOpt> {
        override fun createFromParcel(source: Parcel): DynamicOpt {
            return DynamicOpt(source)
        }

        override fun newArray(size: Int): Array<DynamicOpt?> {
            return arrayOfNulls(size)
        }
    }
}
