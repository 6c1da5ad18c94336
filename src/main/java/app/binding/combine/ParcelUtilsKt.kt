/*
 * Parcel readers: a nonzero int reads as true, and a null string throws NullPointerException.
 */
package app.binding.combine

import android.os.Parcel

fun Parcel.readBoolean(): Boolean = readInt() != 0

fun Parcel.readNonNullString(): String {
    return this.readString() ?: throw NullPointerException("Value should not be null")
}
