/*
 * A parcelable row typed 510 carrying a button's active flag, with a default code so it can be
 * built without arguments.
 */
package app.options

import android.os.Parcel
import android.os.Parcelable
import listitem.ListItem2
import app.binding.combine.readNonNullString

data class JalreNoContinueBtn(
        val code: String = "ContinueButtonID",
        var active: Boolean = false
) : ListItem2, Parcelable {

    override val rowType get() = 510
    override val rowId get() = code

    override fun nestedContent(): List<ListItem2>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // The flag is stored as one byte, 1 or 0; createFromParcel treats any non-zero byte as
        // true.
        parcel.writeByte((if (active) 1 else 0).toByte())
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JalreNoContinueBtn> {
            override fun createFromParcel(source: Parcel): JalreNoContinueBtn {
                // Reads the code, then the flag byte, in the same order writeToParcel writes them.
                return JalreNoContinueBtn(source.readNonNullString(), source.readByte() != 0.toByte())
            }

            override fun newArray(size: Int): Array<JalreNoContinueBtn?> {
                return arrayOfNulls(size)
            }
        }
    }

}
