/*
 * Deep-link target for "link-plus-card" that writes nothing to its parcel and is rebuilt from the
 * constructor alone.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class LinkPlusCard : LinkNavigation(
    screen = "link-plus-card",
) {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Empty because the screen is fixed. The creator below reads nothing, keeping both sides
     * matched.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun toString(): String {
        return "LinkPlusCard(screen='$screen')"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LinkPlusCard> = object : Parcelable.Creator<LinkPlusCard> {

            override fun createFromParcel(parcel: Parcel): LinkPlusCard {
                return LinkPlusCard()
            }

            override fun newArray(size: Int): Array<LinkPlusCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
