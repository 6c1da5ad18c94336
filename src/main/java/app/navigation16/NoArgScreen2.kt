/*
 * A field-less LinkNavigation destination using the base class's default arguments. Its parcel is
 * empty, its creator builds a fresh instance, and toString shows the qualified class name.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class NoArgScreen2 : LinkNavigation() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NoArgScreen2> {
            override fun createFromParcel(parcel: Parcel) = NoArgScreen2()
            override fun newArray(size: Int): Array<NoArgScreen2?> = arrayOfNulls(size)
        }
    }

    override fun toString(): String = "${this::class.java.name}(screen='$screen')"

}
