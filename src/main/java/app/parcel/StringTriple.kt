/*
 * Parcelable holder of three optional strings. writeToParcel writes them in field order and
 * CREATOR reads them back in that same order, so the two must change together. Null values come
 * back as null.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable

class StringTriple(
    val firstValue: String? = null,
    val secondValue: String? = null,
    val thirdValue: String? = null,
) : Parcelable {
    /**
     * Returns 0 because the holder contains only strings and no special contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstValue)
        out.writeString(secondValue)
        out.writeString(thirdValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringTriple> = object : Parcelable.Creator<StringTriple> {
            override fun createFromParcel(parcel: Parcel): StringTriple {
                return StringTriple(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<StringTriple?> {
                return arrayOfNulls(size)
            }
        }
    }
}
