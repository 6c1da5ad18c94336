/*
 * A LinkNavigation destination with no fields, constructed with the base class's default
 * arguments. Nothing is parcelled, CREATOR makes a new instance, and toString reports the
 * qualified class name.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class NoArgScreen3 : LinkNavigation() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NoArgScreen3> {
            override fun createFromParcel(parcel: Parcel) = NoArgScreen3()
            override fun newArray(size: Int): Array<NoArgScreen3?> = arrayOfNulls(size)
        }
    }

    override fun toString(): String = "${this::class.java.name}(screen='$screen')"
}
