/*
 * Base for parcelable navigation targets named by a screen. Two targets are equal when they share
 * a runtime class and screen.
 */
package app.navigation16

import android.os.Parcelable

abstract class LinkNavigation(
    val screen: String = "home",
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LinkNavigation

        if (screen != other.screen) return false

        return true
    }

    override fun hashCode(): Int {
        return screen.hashCode() * 31
    }
}
