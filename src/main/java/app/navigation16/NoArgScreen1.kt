/*
 * A LinkNavigation destination built with the base class's default arguments and no fields.
 * Parcelling writes nothing, CREATOR returns a new instance, and toString prints the fully
 * qualified class name.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class NoArgScreen1 : LinkNavigation() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NoArgScreen1> {
            override fun createFromParcel(parcel: Parcel) = NoArgScreen1()
            override fun newArray(size: Int): Array<NoArgScreen1?> = arrayOfNulls(size)
        }
    }

    override fun toString(): String = "${this::class.java.name}(screen='$screen')"
}
