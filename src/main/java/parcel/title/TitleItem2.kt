/*
 * A Parcelable pair of strings, code and value, that is written and read back in that order.
 * Equality and hash depend on both fields.
 */
package parcel.title

import android.os.Parcel
import android.os.Parcelable

class TitleItem2(val code: String, val value: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(value)
    }

    class TitleItemCreator : Parcelable.Creator<TitleItem2> {
        /**
         * Must read in writeToParcel's order: code first, then value. A null read becomes an empty
         * string, so both fields are never null.
         */
        override fun createFromParcel(parcel: Parcel) =
                TitleItem2(parcel.readString() ?: "", parcel.readString() ?: "")

        override fun newArray(size: Int) = arrayOfNulls<TitleItem2>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = TitleItemCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleItem2) return false
        if (code != other.code) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines both fields, so items that are equal by equals always hash alike.
        return code.hashCode() * 31 + value.hashCode()
    }

    override fun toString(): String {
        return "TitleItem(code=$code, value=$value)"
    }
}
