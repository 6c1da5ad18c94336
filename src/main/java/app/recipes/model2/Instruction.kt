/*
 * A recipe step with optional title and description that can travel in a Parcel; writeToParcel and
 * createFromParcel must keep the same field order: title, stepNumber, description.
 */
package app.recipes.model2

import android.os.Parcel
import android.os.Parcelable

data class Instruction(
    val title: String?,
    val stepNumber: String,
    val description: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(stepNumber)
        out.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<Instruction> {
        /**
         * Reads the strings in the order they were written; a null stepNumber throws
         * NullPointerException through the !! operator.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Instruction(
                readString(),
                readString()!!,
                readString()
            )
        }

        override fun newArray(size: Int): Array<Instruction?> = arrayOfNulls(size)
    }
}
