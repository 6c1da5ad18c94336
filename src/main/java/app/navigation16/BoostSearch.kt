/*
 * Search deep-link target that carries a page id and a title, parcelled as three strings in a
 * fixed order.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class BoostSearch(
    val cmsPageId: String = "",
    var cmsPageTitle: String = "",
    screen: String = "search",
) : LinkNavigation(
    screen = screen,
) {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order id, title, screen must match the three reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cmsPageId)
        dest.writeString(cmsPageTitle)
        dest.writeString(screen)
    }

    override fun toString(): String {
        return "BoostSearch(cmsPageId='$cmsPageId', cmsPageTitle='$cmsPageTitle')"
    }

    /**
     * Equality and hashCode use only the id and the title, so two instances that differ only in
     * screen compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BoostSearch

        if (cmsPageId != other.cmsPageId) return false
        if (cmsPageTitle != other.cmsPageTitle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cmsPageId.hashCode()
        result = 31 * result + cmsPageTitle.hashCode()
        return result
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BoostSearch> = object : Parcelable.Creator<BoostSearch> {

            override fun createFromParcel(source: Parcel): BoostSearch {
                // Named arguments are evaluated top to bottom, matching the write order. Each null
                // read becomes "", so the fields end up empty rather than the call throwing.
                return BoostSearch(
                    cmsPageId = source.readString().orEmpty(),
                    cmsPageTitle = source.readString().orEmpty(),
                    screen = source.readString().orEmpty(),
                )
            }

            override fun newArray(size: Int): Array<BoostSearch?> {
                return arrayOfNulls(size)
            }
        }
    }
}
