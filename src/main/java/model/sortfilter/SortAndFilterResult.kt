/*
 * Parcelable result of a sort and filter choice: the resulting query, the chosen sort code and the
 * boost flag.
 */
package model.sortfilter

import android.os.Parcel
import android.os.Parcelable

public data class SortAndFilterResult(
    val query: String,
    val sortCode: String,
    val isBoost : Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    public companion object CREATOR : Parcelable.Creator<SortAndFilterResult> {

        /**
         * A null string reads back as empty, and boost is true only when the stored int is 1.
         */
        override fun createFromParcel(parcel: Parcel): SortAndFilterResult = SortAndFilterResult(
            query = parcel.readString().orEmpty(),
            sortCode = parcel.readString().orEmpty(),
            isBoost = parcel.readInt() == 1
        )

        override fun newArray(size: Int): Array<SortAndFilterResult?> = arrayOfNulls(size)
    }

    /**
     * The order must match createFromParcel: query, then sortCode, then boost as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        writeString(query)
        writeString(sortCode)
        writeInt(if (isBoost) 1 else 0)
    }
}
