/*
 * Writes a category's code, name, optional parent code and optional product count into a Parcel
 * and reads them back in the same order.
 */
package be.dralera.core.data.analytics

import android.os.Parcel
import android.os.Parcelable

data class TrackedCategory(
    val code: String,
    val name: String,
    val parentCode: String? = null,
    val productsCount: Int? = null
) : Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(code)
            writeString(name)
            // writeString handles a null parent code itself, so unlike the Int count below it
            // needs no flag.
            writeString(parentCode)
            // Presence flag (0 = null, 1 = present) followed by the value
            if (productsCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(productsCount)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TrackedCategory> {

        override fun createFromParcel(parcel: Parcel): TrackedCategory = with(parcel) {
            TrackedCategory(
                readString()!!, readString()!!, readString(), if (readInt() == 0) null else readInt()
            )
        }

        override fun newArray(size: Int): Array<TrackedCategory?> = arrayOfNulls(size)
    }
}
