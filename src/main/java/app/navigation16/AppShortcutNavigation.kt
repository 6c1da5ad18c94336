/*
 * Pairs a wrapped LinkNavigation with a screen name and carries both through a Parcel;
 * writeToParcel writes the wrapped navigation before the screen, and CREATOR must read them back
 * in that same order.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

/**
 * AppShortcutNavigation
 *
 *
 * */
class AppShortcutNavigation(
    val linkNavigation: LinkNavigation,
    screen: String
) : LinkNavigation(screen) {
    override fun describeContents(): Int = 0
    override fun toString(): String = "AppShortcutNavigation(screen='$screen', linkNavigation='$linkNavigation')"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeParcelable(linkNavigation, flags)
            writeString(screen)
        }
    }

    companion object CREATOR : Parcelable.Creator<AppShortcutNavigation> {
        override fun createFromParcel(parcel: Parcel): AppShortcutNavigation {
            // A null wrapped navigation stops reading with an IllegalStateException from error,
            // while a null screen on the next line becomes an empty string.
            val trackedProductItem = parcel.readParcelable<LinkNavigation>(LinkNavigation::class.java.classLoader)?: error("Invalid parcel tracked product is null")
            val screen = parcel.readString() ?: ""
            return AppShortcutNavigation(trackedProductItem, screen)
        }

        override fun newArray(size: Int): Array<AppShortcutNavigation?> {
            return arrayOfNulls(size)
        }
    }
}
