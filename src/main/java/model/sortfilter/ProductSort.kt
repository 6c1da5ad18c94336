/*
 * Parcelable sort option that also serves as a list row keyed by its code.
 */
package model.sortfilter

import android.os.Parcel
import android.os.Parcelable
import listitem.ListItem2

public data class ProductSort(
    public val code: String,
    public val name: String,
    public val selected: Boolean,
) : Parcelable, ListItem2 {

    override val rowId: String
        get() = code

    /**
     * Fixed row type 112; SortOptions uses 111 for its own row.
     */
    override val rowType: Int
        get() = 112

    /**
     * A sort option has no child rows.
     */
    override fun nestedContent(): List<ListItem2>? = null

    override fun describeContents(): Int = 0

    /**
     * Fields go out as code, name, then selected as one byte, so createFromParcel must read in
     * that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeByte(if (selected) 1 else 0)
    }

    public companion object CREATOR : Parcelable.Creator<ProductSort> {

        /**
         * Null strings come back as empty strings, and any nonzero byte means selected.
         */
        override fun createFromParcel(parcel: Parcel): ProductSort = ProductSort(
            code = parcel.readString().orEmpty(),
            name = parcel.readString().orEmpty(),
            selected = parcel.readByte() != 0.toByte()
        )

        override fun newArray(size: Int): Array<ProductSort?> = arrayOfNulls(size)
    }
}
