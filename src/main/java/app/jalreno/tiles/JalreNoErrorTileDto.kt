/*
 * Parcelable list row for an error tile, identified by its code, with row type 511 and no nested
 * rows. It is written to a Parcel as code, title, then message, and the Parcel constructor reads
 * them back in that order, so the two must change together.
 */
package app.jalreno.tiles

import android.os.Parcel
import android.os.Parcelable
import listitem.ListItem2

data class JalreNoErrorTileDto(
    val code: String,
    val errorTitle: String,
    val errorMsg: String?
) : ListItem2, Parcelable {

    override val rowId: String
        get() = code
    override val rowType: Int
        get() = 511

    override fun nestedContent(): List<ListItem2>? = null

    /**
     * A null string read back becomes an empty string, so a null errorMsg returns as an empty
     * string after a round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(errorTitle)
        parcel.writeString(errorMsg)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<JalreNoErrorTileDto> {
        override fun createFromParcel(parcel: Parcel): JalreNoErrorTileDto {
            return JalreNoErrorTileDto(parcel)
        }

        override fun newArray(size: Int): Array<JalreNoErrorTileDto?> {
            return arrayOfNulls(size)
        }
    }
}
