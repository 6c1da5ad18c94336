/*
 * Navigation target for the fixed "shop" screen with no data, parceled as a single placeholder
 * int.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class ShopScreen : LinkNavigation("shop"), Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String = "${ShopScreen::class.java.simpleName}(screen='$screen')"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ShopScreen> {
        override fun createFromParcel(parcel: Parcel): ShopScreen {
            // Discards the placeholder int so the parcel cursor ends where writeToParcel left it.
            parcel.readInt()
            return ShopScreen()
        }

        override fun newArray(size: Int): Array<ShopScreen?> {
            return arrayOfNulls(size)
        }
    }
}
