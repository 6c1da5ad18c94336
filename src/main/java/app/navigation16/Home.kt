/*
 * Navigation target for the "home" screen carrying one url string, which is the only value written
 * to and read back from the parcel; toString shows the screen but not the url.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

/**
 * Home
 */
class Home(val url: String) :
    LinkNavigation("home") {

    override fun describeContents(): Int = 0

    override fun toString(): String = "${Home::class.java.simpleName}(screen='$screen')"

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            writeString(url)
        }

    }

    companion object CREATOR : Parcelable.Creator<Home> by HomeCreator()
}

/**
 * Home creator
 */
private class HomeCreator : Parcelable.Creator<Home> {
    override fun createFromParcel(parcel: Parcel): Home {
        // !! throws NullPointerException if the parcel holds a null string here.
        return Home(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<Home?> {
        return arrayOfNulls(size)
    }
}
